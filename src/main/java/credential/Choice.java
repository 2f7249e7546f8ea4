/*
 * Two fixed UploadEntry instances, Primary and Secondary, told apart by identity because equals is
 * not overridden.
 */
package credential;

public final class Choice implements UploadEntry {
   public static final Choice Primary;
   public static final Choice Secondary = new Choice();

   static {
      Choice primary = new Choice();
      Primary = primary;
   }
}

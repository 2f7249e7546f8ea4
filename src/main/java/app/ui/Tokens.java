package app.ui;

/**
 * Built once when the class loads, so every use shares the same instances.
 */
public abstract class Tokens {
   public static final c1.a_2 keyA;
   public static final c1.a_2 keyB;
   public static final c1.a_2 keyC;
   public static final c1.a_2 keyD;

   static {
      EmptyScopeContent empty = EmptyScopeContent.Empty;
      keyA = new c1.a_2(249930322, empty, false);
      EmptyScopeContent emptyDefault = EmptyScopeContent.EmptyDefault;
      new c1.a_2(-1780520716, emptyDefault, false);
      IconLambda action = IconLambda.BackIcon;
      keyB = new c1.a_2(2138182978, action, false);
      action = IconLambda.ClearIcon;
      keyC = new c1.a_2(1352817031, action, false);
      action = IconLambda.SecondaryIcon;
      keyD = new c1.a_2(326549156, action, false);
   }

   /** The same contents under the names callers use: the empty actions row, the back icon, the search icon. */
   public static final c1.a_2 emptyActions = keyA;
   public static final c1.a_2 iconContent = keyB;
   public static final c1.a_2 leadingIcon = keyD;
}

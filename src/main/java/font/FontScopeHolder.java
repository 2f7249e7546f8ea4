package font;

import coroutines.SoundChoiceKind;

public final class FontScopeHolder {
   public static final FontExceptionHandler scope;

   public FontScopeHolder() {
      super();
   }

   static {
      SoundChoiceKind key = SoundChoiceKind.KEY;
      scope = new FontExceptionHandler(key);
   }
}

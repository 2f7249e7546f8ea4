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
      BinaryRef empty = BinaryRef.Empty;
      keyA = new c1.a_2(249930322, empty, false);
      BinaryRef emptyDefault = BinaryRef.EmptyDefault;
      new c1.a_2(-1780520716, emptyDefault, false);
      AutofillAction action = AutofillAction.BackIcon;
      keyB = new c1.a_2(2138182978, action, false);
      action = AutofillAction.ClearIcon;
      keyC = new c1.a_2(1352817031, action, false);
      action = AutofillAction.SecondaryIcon;
      keyD = new c1.a_2(326549156, action, false);
   }
}

/*
 * Shares one c1.a_2 built around SwipeDismissContent.INSTANCE, created once when the class loads.
 */
package app.vault2;

public abstract class ComposeSingletons {
  public static final c1.a_2 swipeContentLambda = new c1.a_2(908461909, SwipeDismissContent.INSTANCE, false);
}

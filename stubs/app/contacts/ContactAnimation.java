package app.contacts;

/** Animatable<Float>: a name of FloatProvider. */
public interface ContactAnimation extends FloatProvider {
}

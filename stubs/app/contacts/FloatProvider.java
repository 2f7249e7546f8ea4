package app.contacts;

/** Animatable<Float> (value() = getValue()): the root of its names; a0.d_2 is the one implementation. */
public interface FloatProvider {
    Object value();
}

package app.runtime;

/** Animatable<Float>: a name of app.contacts.ContactAnimation whose value() is a Float. */
public interface AnimatedFloat extends app.contacts.ContactAnimation {
    Float value();
}

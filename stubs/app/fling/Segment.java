// animation's FlingCalculator.FlingInfo (internal): the fling's initial velocity, distance and duration (ms), as
// fields the way app.contacts.ContactsClient reads them.
package app.fling;

public final class Segment {
    public final float velocity;
    public final float distance;
    public final long duration;

    public Segment(float velocity, float distance, long duration) {
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }
}

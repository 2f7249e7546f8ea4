// animation's FlingCalculator (internal) as the decay-spec copy in app.contacts.ContactsClient reads it:
// lookup = flingInfo(initial velocity).
package app.fling;

public interface SegmentLookup {
    Segment lookup(float velocity);
}

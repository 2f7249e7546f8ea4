// androidx.compose.ui.layout.SubcomposeSlotReusePolicy under its R8 name, as the copied lazy-layout policy
// (app.contacts.TaggedHolder) implements it: g = getSlotsToRetain, h = areCompatible. The real interface
// names its methods differently, so this is a plain interface of the same shape.
package d2;

public interface d1_2 {
    void g(c1_2 slotIds);

    boolean h(Object slotId, Object reusableSlotId);
}

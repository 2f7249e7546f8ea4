// LazyLayoutItemContentFactory (R8 name; internal in foundation) as the copied item reuse policy
// (app.contacts.TaggedHolder) reads it: b = getContentType(key).
package h0;

public interface q_2 {
    Object b(Object key);
}

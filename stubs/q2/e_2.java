// The text segment finder of compose ui-text (internal there; previous/next start/end boundary of a
// segment, e.g. a word) under its R8 name, as app.contacts.TaggedHolder implements it: each maps an offset
// to a boundary offset, -1 when there is none.
package q2;

public interface e_2 {
    int b(int offset);

    int c(int offset);

    int k(int offset);

    int l(int offset);
}

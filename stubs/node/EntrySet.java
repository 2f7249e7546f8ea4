package node;

/** TraversableNode.Companion.TraverseDescendantsAction, as returned by the copied visitors. */
public enum EntrySet {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}

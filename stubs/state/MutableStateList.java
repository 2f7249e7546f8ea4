package state;

/** SnapshotStateList: a name of e1.u_2. */
public class MutableStateList extends e1.u_2 {
}

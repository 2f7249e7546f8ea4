// R8-merged lambda holder of Compose's Dialog (R8 name): f = rememberSaveable's init { UUID.randomUUID() } (the
// dialog's saveable id).
package e3;

import java.util.UUID;

public final class d_2 {
    public static final u6.a_2 f = UUID::randomUUID;
}

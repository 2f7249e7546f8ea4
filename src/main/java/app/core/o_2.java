package app.core;

/**
 * OffsetProvider under its R8 name, as the selection handle (r0_2.d, through ContentLambda) takes it: the same
 * provider as OffsetSource (the cursor handle's name for it).
 */
public interface o_2 extends OffsetSource {
}

package s4;

// KeePass-format library: CrsAlgorithm (ordinal = inner random stream id).
public enum d_2 {
   None,
   ArcFourVariant,
   Salsa20,
   ChaCha20
}

package streams;

// KeePass-format library: outer header field ids (ordinal = id).
public enum HeaderField {
   EndOfHeader,
   Comment,
   CipherId,
   CompressionFlags,
   MasterSeed,
   TransformSeed,
   TransformRounds,
   EncryptionIv,
   ProtectedStreamKey,
   StreamStartBytes,
   InnerRandomStreamId,
   KdfParameters,
   PublicCustomData
}

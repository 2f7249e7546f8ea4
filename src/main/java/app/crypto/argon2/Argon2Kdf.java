/*
 * Derives a 32-byte key from a key seed using one of two schemes, picked by the runtime type of
 * the parameters. An AesKdfParams object selects repeated AES encryption of the seed followed by
 * SHA-256. An Argon2Params object selects an Argon2d or Argon2id computation done here in full.
 * That computation hashes the parameters and inputs into an initial hash, fills the first two
 * blocks of each lane from it, then fills every other block pass by pass, slice by slice and lane
 * by lane, and finally XORs the last block of each lane and hashes the result. Four scratch blocks
 * held on one ContactsClient are reused by every block computation, and all memory blocks are
 * zeroed before the key is returned.
 */
package app.crypto.argon2;

import app.vault.util.VaultUtils;
import app.contacts.ContactsClient;
import e7.IllegalStateError;
import g6.ByteArrays;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import okio.ByteString;
import app.core.ContentWrapper;
import app.autofill2.AppUtils;
import u4.Argon2Context;
import u4.Argon2Memory;
import u4.Argon2Type;
import u4.Argon2Version;
import v6.Intrinsics;
import kdbxheader.AesKdfParams;
import kdbxheader.Argon2Params;
import app.core.KdbxModel;
import z4.InvalidKdfSeedException;
import z4.UnsupportedAlgorithmException;

public final class Argon2Kdf {
    /**
     * Shared instance; the class has no fields and deriveKey keeps all of its working state in
     * locals, so one instance serves every caller.
     */
    public static final Argon2Kdf INSTANCE = new Argon2Kdf();

    /**
     * Returns 32 bytes in both branches: the SHA-256 of the transformed seed, or the Argon2 tag of
     * length 32. Any other KdbxModel subtype fails with IllegalStateError.
     */
    public final byte[] deriveKey(KdbxModel kdfParams, byte[] keySeed) {
        try {
            if (kdfParams instanceof AesKdfParams) {
                AesKdfParams kdfP = (AesKdfParams) kdfParams;
                ByteString byteSource = kdfP.seed;
                byte[] seed = byteSource.toByteArray();
                long rounds = kdfP.rounds;
                // The loop below transforms bytes 0 to 31 in place, so keySeed must hold at least
                // 32 bytes. The copy leaves the caller's array untouched, and the finally block
                // wipes it.
                byte[] data = Arrays.copyOf(keySeed, keySeed.length);
                Intrinsics.checkNotNullExpressionValue(data, "copyOf(...)");
                try {
                    Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE. A seed that is not a valid AES key length
                    // makes init throw InvalidKeyException, which the catch below reports as a
                    // wrong seed.
                    cipher.init(1, new SecretKeySpec(seed, "AES"));
                    // The long round count is narrowed to int. A count above Integer.MAX_VALUE
                    // wraps, and a zero or negative result runs no rounds at all.
                    int roundCount = (int) rounds;
                    for (int round = 0; round < roundCount; round++) {
                        // Each round encrypts the two 16-byte halves separately in ECB mode,
                        // writing the output over the input in place.
                        cipher.update(data, 0, 16, data, 0);
                        cipher.update(data, 16, 16, data, 16);
                    }
                    // The return expression is evaluated before the finally block runs, so zeroing
                    // data afterwards does not affect the hash that was already computed.
                    return VaultUtils.sha256(data);
                } catch (GeneralSecurityException e) {
                    // A missing algorithm is reported as unsupported. Every other security
                    // failure, such as a bad key length, is reported as a wrong KDF seed.
                    if (e instanceof NoSuchAlgorithmException) {
                        throw new UnsupportedAlgorithmException("AES/ECB encryption is not supported in current environment.", 0);
                    }
                    throw new InvalidKdfSeedException("Wrong KDF seed used for decryption.");
                } finally {
                    VaultUtils.zeroFill(data);
                }
            }
            if (!(kdfParams instanceof Argon2Params)) {
                throw new IllegalStateError(0);
            }
            Argon2Params argon2P = (Argon2Params) kdfParams;
            // Maps the variant by ordinal: 0 becomes Argon2d and 1 becomes Argon2id. Any other
            // ordinal throws, so Argon2i is never selected here.
            int ordinal = argon2P.variant.ordinal();
            Argon2Type argon2Type = Argon2Type.Argon2id;
            Argon2Type type;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new IllegalStateError(0);
                }
                type = argon2Type;
            } else {
                type = Argon2Type.Argon2d;
            }
            int versionNumber = argon2P.version;
            Argon2Version.Companion.getClass();
            Argon2Version argon2Version = Argon2Version.Ver10;
            Argon2Version version;
            // 19 is 0x13, the Argon2 version 1.3 number. Every other value falls back to Ver10.
            if (versionNumber == 19) {
                version = Argon2Version.Ver13;
            } else {
                version = argon2Version;
            }
            ByteString byteSource2 = argon2P.salt;
            byte[] salt = byteSource2.toByteArray();
            ByteString byteSource3 = argon2P.secretKey;
            // The secret and the associated data are optional. A null value is passed as is to
            // absorbVariable.
            byte[] secret = byteSource3 != null ? byteSource3.toByteArray() : null;
            ByteString byteSource5 = argon2P.associatedData;
            byte[] associatedData;
            if (byteSource5 != null) {
                associatedData = byteSource5.toByteArray();
            } else {
                associatedData = null;
            }
            int[] localWS = new int[6];
            long iterations = argon2P.iterations;
            int lanes = argon2P.parallelism;
            long memory = argon2P.memory;
            byte[] hash = new byte[32];
            int passCount = (int) iterations;
            // Converts bytes to 1024-byte blocks, for example 65536 bytes gives 64 blocks. The
            // cast applies before the division, so the byte count is narrowed to int first.
            int memoryBlocks = (int) memory / 1024;
            Argon2Context argon2Context = new Argon2Context(type, version, salt, secret, associatedData, passCount, lanes, memoryBlocks);
            byte[] localHBuf = new byte[1024];
            Argon2Memory hasher = new Argon2Memory(512);
            int versionValue = version.value;
            int typeId = type.id;
            // The six parameters are written little-endian into the first 24 bytes of localHBuf,
            // which are absorbed before the variable-length inputs. The order of the absorb calls
            // is fixed; changing it changes every derived key.
            localWS[0] = lanes;
            localWS[1] = 32;
            localWS[2] = memoryBlocks;
            localWS[3] = passCount;
            localWS[4] = versionValue;
            localWS[5] = typeId;
            AppUtils.writeIntsLE(localWS, localHBuf);
            hasher.absorb(24, localHBuf);
            Argon2Context.absorbVariable(localHBuf, hasher, keySeed);
            Argon2Context.absorbVariable(localHBuf, hasher, salt);
            Argon2Context.absorbVariable(localHBuf, hasher, secret);
            Argon2Context.absorbVariable(localHBuf, hasher, associatedData);
            // iBuf is 72 bytes: the 64-byte initial hash plus room for a 4-byte block index at
            // offset 64 and the lane number at offset 68.
            byte[] iBuf = new byte[72];
            hasher.squeeze(0, iBuf);
            byte[] iBuf2 = new byte[72];
            System.arraycopy(iBuf, 0, iBuf2, 0, 64);
            // iBuf2 differs from iBuf only in byte 64, which is set to 1, so the first and second
            // blocks of each lane are hashed from different inputs.
            iBuf2[64] = 1;
            int laneLength = argon2Context.laneLength;
            // One wrapper per block, lanes times laneLength in all, laid out lane by lane: block j
            // of lane L is at index L * laneLength + j.
            ContentWrapper[] blocks = java.util.stream.Stream.generate(() -> new ContentWrapper(9)).limit((long) laneLength * lanes).toArray(ContentWrapper[]::new);
            // the first two blocks of every lane are filled from the initial hash
            for (int lane = 0; lane < lanes; lane++) {
                AppUtils.writeIntLE(iBuf, lane, 68);
                AppUtils.writeIntLE(iBuf2, lane, 68);
                Argon2Context.variableHash(iBuf, localHBuf, 1024);
                int laneStart = laneLength * lane;
                blocks[laneStart].loadLongs(localHBuf);
                Argon2Context.variableHash(iBuf2, localHBuf, 1024);
                blocks[laneStart + 1].loadLongs(localHBuf);
            }
            // Four scratch blocks are reused for every block computed below. http holds prev XOR
            // ref, tokenStore holds the copy passed through interleaveRows, tokenRefresher holds
            // the address block, and baseUrl holds the address input block.
            ContactsClient work = new ContactsClient();
            work.http = new ContentWrapper(9);
            work.tokenStore = new ContentWrapper(9);
            work.tokenRefresher = new ContentWrapper(9);
            work.baseUrl = new ContentWrapper(9);
            int passes = argon2Context.passes;
            for (int pass = 0; pass < passes; pass++) {
                for (int s = 0; s < 4; s++) {
                    for (int lane = 0; lane < lanes; lane++) {
                        // References are drawn from generated address blocks instead of block
                        // contents for Argon2i, and for Argon2id only in the first two slices of
                        // pass 0.
                        boolean dataIndependent = type == Argon2Type.Argon2i || (type == argon2Type && pass == 0 && s < 2);
                        // The first segment of pass 0 starts at index 2 because blocks 0 and 1 of
                        // every lane were already filled from the initial hash.
                        int startIndex = (pass == 0 && s == 0) ? 2 : 0;
                        int laneOffset = lane * laneLength;
                        int segmentLength = argon2Context.segmentLength;
                        int segmentOffset = s * segmentLength;
                        int currentOffset = segmentOffset + laneOffset + startIndex;
                        // The previous block of a lane's first column is the lane's last block, so
                        // the lane wraps around. Otherwise it is the block just before the current
                        // one.
                        int prevOffset = currentOffset % laneLength == 0 ? currentOffset + laneLength - 1 : currentOffset - 1;
                        ContentWrapper zeroBlock;
                        ContentWrapper iBlock;
                        if (dataIndependent) {
                            zeroBlock = (ContentWrapper) work.tokenRefresher;
                            ByteArrays.fill((long[]) zeroBlock.delegate, 0L);
                            iBlock = (ContentWrapper) work.baseUrl;
                            long[] iW = (long[]) iBlock.delegate;
                            ByteArrays.fill(iW, 0L);
                            // The input block holds pass, lane, slice, total block count, pass
                            // count, type id, and a counter at word 6 that is bumped before each
                            // new address block.
                            iW[0] = pass;
                            iW[1] = lane;
                            iW[2] = s;
                            iW[3] = blocks.length;
                            iW[4] = passes;
                            iW[5] = type.id;
                            // The in-loop refresh fires only when index % 128 == 0, and this
                            // segment starts at index 2. The first address block is therefore
                            // produced here. In both places the address block is built by applying
                            // the compression twice: first to zero XOR input, then to its own
                            // result.
                            if (pass == 0 && s == 0) {
                                iW[6] += 1L;
                                ContentWrapper tmpBlock = (ContentWrapper) work.tokenStore;
                                tmpBlock.getClass();
                                long[] tmpBlockWords = (long[]) tmpBlock.delegate;
                                System.arraycopy(iW, 0, tmpBlockWords, 0, 128);
                                work.interleaveRows();
                                zeroBlock.xorInto(iBlock, tmpBlock);
                                System.arraycopy((long[]) zeroBlock.delegate, 0, tmpBlockWords, 0, 128);
                                work.interleaveRows();
                                zeroBlock.xorInto(zeroBlock, tmpBlock);
                            }
                        } else {
                            zeroBlock = null;
                            iBlock = null;
                        }
                        // For version 1.3, passes after the first XOR the new block into the old
                        // contents. Ver10, and pass 0, overwrite the block instead.
                        boolean withXor = pass != 0 && version != argon2Version;
                        for (int index = startIndex; index < segmentLength; index++) {
                            long pseudoRand;
                            if (dataIndependent) {
                                // Each address block supplies 128 values, one 64-bit word per
                                // block, so a new one is generated every 128 indexes.
                                int addressIndex = index % 128;
                                if (addressIndex == 0) {
                                    long[] iW = (long[]) iBlock.delegate;
                                    iW[6] += 1L;
                                    ContentWrapper tmpBlock2 = (ContentWrapper) work.tokenStore;
                                    tmpBlock2.getClass();
                                    long[] tmpBlockWords2 = (long[]) tmpBlock2.delegate;
                                    System.arraycopy(iW, 0, tmpBlockWords2, 0, 128);
                                    work.interleaveRows();
                                    zeroBlock.xorInto(iBlock, tmpBlock2);
                                    System.arraycopy((long[]) zeroBlock.delegate, 0, tmpBlockWords2, 0, 128);
                                    work.interleaveRows();
                                    zeroBlock.xorInto(zeroBlock, tmpBlock2);
                                }
                                pseudoRand = ((long[]) zeroBlock.delegate)[addressIndex];
                            } else {
                                pseudoRand = ((long[]) blocks[prevOffset].delegate)[0];
                            }
                            // The high 32 bits pick the reference lane. In the first slice of pass
                            // 0 only the current lane is used, since the other lanes have no
                            // finished blocks yet.
                            int refLane = (int) ((pseudoRand >>> 32) % lanes);
                            if (pass == 0 && s == 0) {
                                refLane = lane;
                            }
                            boolean sameLane = refLane == lane;
                            int offsetAdjust = -1;
                            int referenceAreaSize;
                            int startPosition;
                            // The reference area size counts the blocks that may be referenced. In
                            // the same lane, that is every finished block except the previous one.
                            // In another lane, it is only whole finished segments, one fewer at
                            // index 0. After pass 0, three segments of other lanes are available
                            // instead of the earlier ones.
                            if (pass == 0) {
                                if (sameLane) {
                                    referenceAreaSize = segmentOffset + index - 1;
                                } else {
                                    if (index != 0) {
                                        offsetAdjust = 0;
                                    }
                                    referenceAreaSize = segmentOffset + offsetAdjust;
                                }
                                startPosition = 0;
                            } else {
                                // After pass 0, the reference area starts at the segment after the
                                // current one, so positions wrap around the end of the lane.
                                startPosition = (s + 1) * segmentLength % laneLength;
                                if (sameLane) {
                                    referenceAreaSize = laneLength - segmentLength + index - 1;
                                } else {
                                    int otherSegments = laneLength - segmentLength;
                                    if (index != 0) {
                                        offsetAdjust = 0;
                                    }
                                    referenceAreaSize = otherSegments + offsetAdjust;
                                }
                            }
                            long pseudoRandLow = pseudoRand & 0xffffffffL;
                            // The low 32 bits are squared, and the unsigned shift keeps the
                            // product's bits correct even when it exceeds Long.MAX_VALUE. This
                            // skews picks toward recent blocks. Example: size 100 and x = 2^31
                            // give x*x>>>32 = 2^30, then 100*2^30>>>32 = 25, so the relative
                            // position is 100-1-25 = 74, offset by startPosition modulo
                            // laneLength.
                            int refIndex = (int) (startPosition + (referenceAreaSize - 1 - (referenceAreaSize * (pseudoRandLow * pseudoRandLow >>> 32) >>> 32))) % laneLength;
                            ContentWrapper prevBlock = blocks[prevOffset];
                            ContentWrapper refBlock = blocks[laneLength * refLane + refIndex];
                            ContentWrapper newBlock = blocks[currentOffset];
                            // Both branches compute prev XOR ref into http, pass a copy through
                            // interleaveRows, and combine the two. The first branch XORs that into
                            // newBlock's existing words; the second overwrites newBlock with it.
                            if (withXor) {
                                ContentWrapper blockR = (ContentWrapper) work.http;
                                blockR.xorInto(prevBlock, refBlock);
                                long[] wordsR = (long[]) blockR.delegate;
                                ContentWrapper blockTmp = (ContentWrapper) work.tokenStore;
                                blockTmp.getClass();
                                long[] wordsTmp = (long[]) blockTmp.delegate;
                                System.arraycopy(wordsR, 0, wordsTmp, 0, 128);
                                work.interleaveRows();
                                long[] newWords = (long[]) newBlock.delegate;
                                for (int w = 0; w < 128; w++) {
                                    newWords[w] ^= wordsR[w] ^ wordsTmp[w];
                                }
                            } else {
                                ContentWrapper blockR2 = (ContentWrapper) work.http;
                                blockR2.xorInto(prevBlock, refBlock);
                                ContentWrapper blockTmp2 = (ContentWrapper) work.tokenStore;
                                blockTmp2.getClass();
                                System.arraycopy((long[]) blockR2.delegate, 0, (long[]) blockTmp2.delegate, 0, 128);
                                work.interleaveRows();
                                newBlock.xorInto(blockR2, blockTmp2);
                            }
                            // The block just written becomes the previous block for the next
                            // index. Segments never cross a lane, so currentOffset stays inside
                            // the current lane.
                            prevOffset = currentOffset;
                            currentOffset++;
                        }
                    }
                }
            }
            // The final block is the XOR of the last column across all lanes, accumulated in place
            // into lane 0's last block.
            int k = laneLength - 1;
            ContentWrapper acc = blocks[k];
            for (int lane = 1; lane < lanes; lane++) {
                ContentWrapper laneBlock = blocks[lane * laneLength + k];
                acc.getClass();
                long[] words1 = (long[]) acc.delegate;
                long[] words2 = (long[]) laneBlock.delegate;
                for (int wi = 0; wi < 128; wi++) {
                    words1[wi] ^= words2[wi];
                }
            }
            acc.getClass();
            long[] accWords = (long[]) acc.delegate;
            int HBufOff = 0;
            // Each 64-bit word is written little-endian as two 32-bit halves, low half first, so
            // the 128 words fill exactly the 1024 bytes of localHBuf.
            for (long n : accWords) {
                AppUtils.writeIntLE(localHBuf, (int) n, HBufOff);
                AppUtils.writeIntLE(localHBuf, (int) (n >>> 32), HBufOff + 4);
                HBufOff += 8;
            }
            Argon2Context.variableHash(localHBuf, hash, 32);
            // Every memory block is zeroed before returning. The tag has already been written into
            // hash.
            for (ContentWrapper block : blocks) {
                ByteArrays.fill((long[]) block.delegate, 0L);
            }
            return hash;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, including the seed and algorithm exceptions
            // above, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable is thrown as is. The declared return type lets callers write throw
        // sneakyThrow(...) even though the method never returns normally.
        throw (T) thrown;
    }
}

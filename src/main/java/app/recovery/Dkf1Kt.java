/*
 * Seals a stream into a segmented AES-GCM blob and opens it again. encryptStream writes four magic
 * bytes, then seals 65536-byte plaintext segments under a fresh random key. Each segment gets a
 * nonce from its index and associated data naming the blob id, the index and a last flag. It
 * returns a Dkf1File with the id, key, size and SHA-256 of the plaintext. decryptStream checks the
 * magic and the length that record predicts, opens segments in order, streams the plaintext out
 * and compares the hash last. decryptToFile and decryptBytes wrap it for a file or an in-memory
 * result, and both pass laxChecks.
 */
package app.recovery;

import app.alerts.StringFormat;
import util.StringBuilders;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class Dkf1Kt {
    public static final byte[] magic = {100, 107, 102, 49};
    public static final SecureRandom random = new SecureRandom();
    /**
     * The Check set both decrypt wrappers pass; decryptStream waives or loosens each Check found
     * in it.
     */
    public static final kotlin.collections.EmptySet laxChecks = g6.x_2.d;

    /**
     * Sealing and opening both build the associated data here, so a segment authenticates only
     * when blob id, index and last flag all match; changing this layout stops existing blobs from
     * opening.
     */
    public static final byte[] segmentAad(String blobId, long index, boolean last) {
        if (index < 0) {
            throw new IllegalArgumentException("negative segment index");
        }
        StringBuilder sb = new StringBuilder("dkf1|");
        sb.append(blobId);
        sb.append("|");
        sb.append(index);
        String aad = StringBuilders.appendToString(sb, "|", last ? "1" : "0");
        byte[] bytes = aad.getBytes(d7.a_2.a);
        return bytes;
    }

    // The segment index, big-endian, in the last 8 bytes of a 12-byte nonce.
    public static final byte[] segmentNonce(long index) {
        if (index < 0) {
            throw new IllegalArgumentException("negative segment index");
        }
        // Example: index 258 puts 2 at position 11 and 1 at position 10, and positions 0 to 3 stay
        // zero. encryptStream draws a new key per blob, so under one key each index gives its own
        // nonce.
        int position = 11;
        byte[] nonce = new byte[12];
        for (int shift = 0; shift < 8; shift++) {
            nonce[position] = (byte) (index >>> (shift * 8));
            position--;
        }
        return nonce;
    }

    public static final void decryptToFile(Dkf1File dkf1File, FileInputStream fileInputStream, long length, File file) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, Dkf1Exception {
        // Output goes to a part file beside the target, so the target name appears only after the
        // whole blob has been read, hash check included.
        File partFile = new File(file.getParentFile(), StringFormat.concat(".", file.getName(), ".part"));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(partFile);
            try {
                decryptStream(dkf1File, fileInputStream, length, fileOutputStream, laxChecks);
            } catch (Throwable failure) {
                try {
                    throw failure;
                } catch (Throwable rethrown) {
                    r5.d_2.m(fileOutputStream, failure);
                    throw rethrown;
                }
            }
            fileOutputStream.close();
            if (!partFile.renameTo(file)) {
                throw new IOException("could not move the opened file into place");
            }
        } catch (Throwable error) {
            partFile.delete();
            throw error;
        }
    }

    public static final byte[] decryptBytes(Dkf1File dkf1File, byte[] bytes) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, Dkf1Exception {
        kotlin.collections.EmptySet checkSets = laxChecks;
        // The buffer is sized from the record, so a record over the in-memory limit fails here,
        // before any decryption; a successful decryptStream writes exactly size bytes into it.
        InMemoryOutput inMemoryOutput = new InMemoryOutput(dkf1File.size);
        byte[] buffer = inMemoryOutput.buffer;
        try {
            decryptStream(dkf1File, new ByteArrayInputStream(bytes), bytes.length, inMemoryOutput, checkSets);
            return buffer;
        } catch (Throwable error) {
            g6.m_2.m0(buffer);
            throw error;
        }
    }

    public static final void decryptStream(Dkf1File dkf1File, InputStream inputStream, long length, OutputStream outputStream, Set set) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, Dkf1Exception {
        byte[] header = new byte[4];
        int headerRead = 0;
        // Loops because a read may return fewer bytes than asked; end of stream, or a length under
        // four, fails as not a blob.
        if (length >= 4) {
            while (headerRead < 4) {
                int read = inputStream.read(header, headerRead, 4 - headerRead);
                if (read < 0) {
                    break;
                }
                headerRead += read;
            }
        }
        ErrorKind errorKind = ErrorKind.NOT_DKF1;
        if (length < 4 || headerRead != 4 || !Arrays.equals(header, magic)) {
            throw new Dkf1Exception(errorKind, "not a dkf1 blob", null);
        }
        long size = dkf1File.size;
        long expectedSegments = segmentCount(size);
        // Each segment adds a 16-byte tag. Example: size 100000 gives 2 segments and 2*16 + 4 +
        // 100000 = 100036.
        long expectedLength = (expectedSegments * 16) + 4 + size;
        Check check = Check.LENGTH;
        ErrorKind lengthError = ErrorKind.LENGTH;
        // With LENGTH in the set the exact match is waived, but a short blob still fails below and
        // trailing bytes are tolerated at the end.
        if (!set.contains(check) && length != expectedLength) {
            throw new Dkf1Exception(lengthError, "the blob is not the length its record gives", null);
        }
        if (expectedLength > length) {
            throw new Dkf1Exception(lengthError, "the blob is shorter than its record gives", null);
        }
        long segments = segmentCount(size);
        boolean contains = set.contains(Check.BLOB_ID);
        ErrorKind segmentError = ErrorKind.SEGMENT;
        String blobId = dkf1File.blobId;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec secretKeySpec = new SecretKeySpec(dkf1File.key, "AES");
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] sealed = new byte[65536 + 16];
        long index = 0;
        while (index < segments) {
            // Example: size 100000 at index 1 gives min(65536, 34464) + 16 = 34480; size 0 gives
            // one segment holding only the 16-byte tag.
            long sealedLength = Math.min(65536L, size - (65536 * index)) + 16;
            int filled = 0;
            while (filled < sealedLength) {
                int read = inputStream.read(sealed, filled, (int) (sealedLength - filled));
                if (read < 0) {
                    break;
                } else {
                    filled += read;
                }
            }
            if (filled != sealedLength) {
                throw new Dkf1Exception(lengthError, "the blob ended before its record says it does", null);
            }
            // The flag is taken from the record's size, not from the stream, so trailing data
            // cannot make a middle segment pass as last.
            boolean last = index == segments - 1;
            List candidates;
            // Without INDEX only the segment's own index is tried; with it, a segment sealed at
            // another position of the same blob is accepted and written where it was read.
            if (set.contains(Check.INDEX)) {
                // Try this segment's own index first, then every other index of the blob.
                List own = f3.a_2.T(index);
                kotlin.ranges.LongProgression range = segments <= Long.MIN_VALUE ? kotlin.ranges.LongRange.Companion.getEMPTY() : new kotlin.ranges.LongRange(0, segments - 1);
                ArrayList others = new ArrayList<>();
                Iterator rangeIterator = range.iterator();
                while (rangeIterator.hasNext()) {
                    Object candidate = rangeIterator.next();
                    if (((Number) candidate).longValue() != index) {
                        others.add(candidate);
                    }
                }
                candidates = g6.n_2.L0(own, others);
            } else {
                candidates = f3.a_2.T(index);
            }
            // With LAST in the set the expected flag is tried first, then its opposite.
            List flags = set.contains(Check.LAST) ? g6.m_2.c0(new Boolean[]{Boolean.valueOf(last), Boolean.valueOf(!last)}) : f3.a_2.T(last);
            Iterator candidateIterator = candidates.iterator();
            byte[] plain = null;
            // Each attempt re-initialises the cipher; only a tag mismatch moves on to the next
            // pair, and other cipher errors propagate.
            while (true) {
                if (candidateIterator.hasNext()) {
                    long candidateIndex = ((Number) candidateIterator.next()).longValue();
                    Iterator flagIterator = flags.iterator();
                    while (flagIterator.hasNext()) {
                        boolean flag = ((Boolean) flagIterator.next()).booleanValue();
                        byte[] segmentNonce = segmentNonce(candidateIndex);
                        try {
                            cipher.init(2, secretKeySpec, new GCMParameterSpec(128, segmentNonce));
                            cipher.updateAAD(segmentAad(blobId, candidateIndex, flag));
                            plain = cipher.doFinal(sealed, 0, (int) sealedLength);
                            break;
                        } catch (AEADBadTagException ignored) {
                            continue;
                        }
                    }
                    if (plain != null) {
                        break;
                    }
                } else {
                    plain = null;
                    break;
                }
            }
            if (plain == null) {
                throw new Dkf1Exception(segmentError, "segment " + index + " did not authenticate", null);
            }
            // Plaintext is written before the final hash check, so on failure the output already
            // holds unverified bytes.
            messageDigest.update(plain);
            outputStream.write(plain);
            g6.m_2.m0(plain);
            index++;
        }
        g6.m_2.m0(sealed);
        if (!set.contains(check)) {
            // One more read must hit end of stream, or the blob holds more than the record gives.
            if (inputStream.read() != -1) {
                throw new Dkf1Exception(lengthError, "the blob runs on past the length its record gives", null);
            }
        }
        if (!set.contains(Check.HASH)) {
            // The digest follows the order written, so differing segments reordered under a
            // relaxed INDEX change the hash and fail here unless HASH is relaxed too.
            if (!MessageDigest.isEqual(messageDigest.digest(), dkf1File.hash)) {
                throw new Dkf1Exception(ErrorKind.HASH, "the file does not match its record's hash", null);
            }
        }
    }

    /**
     * The last flag is part of the associated data, so each segment's status must be known before
     * sealing; one look-ahead buffer supplies it. Example: 65536 bytes give one full segment with
     * an empty look-ahead, sealed as last. 65537 bytes give a full segment, then a 1-byte last
     * one. Empty input seals one empty segment, a bare 16-byte tag, as segmentCount(0) expects.
     */
    public static final Dkf1File encryptStream(InputStream inputStream, FileOutputStream fileOutputStream) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        int read;
        int firstRead;
        byte[] key = new byte[32];
        SecureRandom secureRandom = random;
        secureRandom.nextBytes(key);
        byte[] idBytes = new byte[16];
        secureRandom.nextBytes(idBytes);
        String encode = Base64UrlKt.encode(idBytes);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] current = new byte[65536];
        byte[] next = new byte[65536];
        int currentLength = 0;
        // Fills until the buffer is full or the stream ends, so a short buffer means the input is
        // exhausted.
        while (currentLength < 65536 && (firstRead = inputStream.read(current, currentLength, 65536 - currentLength)) >= 0) {
            currentLength += firstRead;
        }
        long index = 0;
        long total = 0;
        fileOutputStream.write(magic);
        try {
            while (true) {
                int nextLength = 0;
                // Only a full segment can be followed by another one.
                if (currentLength >= 65536) {
                    int length = next.length;
                    while (nextLength < length && (read = inputStream.read(next, nextLength, length - nextLength)) >= 0) {
                        nextLength += read;
                    }
                }
                boolean last = nextLength == 0;
                byte[] segmentNonce = segmentNonce(index);
                cipher.init(1, secretKeySpec, new GCMParameterSpec(128, segmentNonce));
                cipher.updateAAD(segmentAad(encode, index, last));
                fileOutputStream.write(cipher.doFinal(current, 0, currentLength));
                messageDigest.update(current, 0, currentLength);
                total += currentLength;
                if (last) {
                    break;
                }
                byte[] swap = current;
                current = next;
                next = swap;
                index++;
                currentLength = nextLength;
            }
        } finally {
            g6.m_2.m0(current);
            g6.m_2.m0(next);
        }
        byte[] copyOf = Arrays.copyOf(key, 32);
        byte[] digest = messageDigest.digest();
        // total is the plaintext length, from which decryptStream recomputes the segment count and
        // the blob length.
        return new Dkf1File(encode, copyOf, total, digest);
    }

    /**
     * Ceiling division by the segment size, except that size 0 still takes one segment. Examples:
     * 65536 gives 1, and 65537 gives 2.
     */
    public static final long segmentCount(long size) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size");
        }
        if (size == 0) {
            return 1L;
        }
        return ((65536 + size) - 1) / 65536;
    }
}

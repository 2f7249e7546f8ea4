package u4;

// KeePass-format library: Argon2 engine state (RFC 9106) and its variable-length Blake2b hash.
public final class Argon2Context {
   private final Argon2Type type;
   private final Argon2Version version;
   private final byte[] salt;
   private final byte[] secret;
   private final byte[] associatedData;
   public final int passes;
   private final int lanes;
   public final int laneLength;
   public final int segmentLength;
   private final long[][] memory;
   private final int requested;

   public Argon2Context(Argon2Type type, Argon2Version version, byte[] salt, byte[] secret, byte[] associatedData, int passes, int lanes, int memoryBlocks) {
      this.type = type;
      this.version = version;
      this.salt = salt;
      this.secret = secret;
      this.associatedData = associatedData;
      this.passes = passes;
      this.lanes = lanes;
      requested = memoryBlocks;
      int blocks = Math.max(memoryBlocks, 8 * lanes) / (4 * lanes) * 4 * lanes;
      laneLength = blocks / lanes;
      segmentLength = laneLength / 4;
      memory = new long[blocks][128];
   }

   public static void absorbVariable(byte[] scratch, Argon2Memory hasher, byte[] data) {
      int len = data == null ? 0 : data.length;
      for (int i = 0; i < 4; i++) {
         scratch[i] = (byte) (len >>> (8 * i));
      }
      hasher.absorb(4, scratch);
      if (len > 0) {
         hasher.absorb(len, data);
      }
   }

   public static void variableHash(byte[] in, byte[] out, int outLen) {
      byte[] lenBytes = new byte[4];
      for (int i = 0; i < 4; i++) {
         lenBytes[i] = (byte) (outLen >>> (8 * i));
      }
      Argon2Memory first = new Argon2Memory(Math.min(outLen, 64) * 8);
      first.absorb(4, lenBytes);
      first.absorb(in.length, in);
      if (outLen <= 64) {
         first.squeeze(0, out);
         return;
      }
      byte[] v = new byte[64];
      first.squeeze(0, v);
      int pos = 0;
      while (outLen - pos > 64) {
         System.arraycopy(v, 0, out, pos, 32);
         pos += 32;
         Argon2Memory next = new Argon2Memory(Math.min(outLen - pos, 64) * 8);
         next.absorb(64, v);
         if (outLen - pos <= 64) {
            byte[] last = new byte[outLen - pos];
            next.squeeze(0, last);
            System.arraycopy(last, 0, out, pos, last.length);
            return;
         }
         next.squeeze(0, v);
      }
   }

   public byte[] derive(byte[] password, int tagLength) {
      byte[] scratch = new byte[4];
      int[] params = {lanes, tagLength, requested, passes, version.value, type.id};
      Argon2Memory h0 = new Argon2Memory(512);
      byte[] head = new byte[24];
      for (int k = 0; k < 6; k++) {
         for (int i = 0; i < 4; i++) {
            head[4 * k + i] = (byte) (params[k] >>> (8 * i));
         }
      }
      h0.absorb(24, head);
      absorbVariable(scratch, h0, password);
      absorbVariable(scratch, h0, salt);
      absorbVariable(scratch, h0, secret);
      absorbVariable(scratch, h0, associatedData);
      byte[] seed = new byte[72];
      h0.squeeze(0, seed);
      byte[] blockBytes = new byte[1024];
      for (int lane = 0; lane < lanes; lane++) {
         for (int j = 0; j < 2; j++) {
            seed[64] = (byte) j;
            for (int i = 0; i < 4; i++) {
               seed[68 + i] = (byte) (lane >>> (8 * i));
            }
            variableHash(seed, blockBytes, 1024);
            load(memory[lane * laneLength + j], blockBytes);
         }
      }
      long[] address = new long[128];
      long[] input = new long[128];
      long[] zero = new long[128];
      for (int pass = 0; pass < passes; pass++) {
         for (int slice = 0; slice < 4; slice++) {
            for (int lane = 0; lane < lanes; lane++) {
               boolean independent = type == Argon2Type.Argon2i || (type == Argon2Type.Argon2id && pass == 0 && slice < 2);
               if (independent) {
                  java.util.Arrays.fill(input, 0L);
                  input[0] = pass;
                  input[1] = lane;
                  input[2] = slice;
                  input[3] = memory.length;
                  input[4] = passes;
                  input[5] = type.id;
               }
               int start = pass == 0 && slice == 0 ? 2 : 0;
               if (independent && start != 0) {
                  nextAddresses(input, address, zero);
               }
               for (int index = start; index < segmentLength; index++) {
                  int current = lane * laneLength + slice * segmentLength + index;
                  int previous = current % laneLength == 0 ? current + laneLength - 1 : current - 1;
                  long random;
                  if (independent) {
                     if (index % 128 == 0) {
                        nextAddresses(input, address, zero);
                     }
                     random = address[index % 128];
                  } else {
                     random = memory[previous][0];
                  }
                  int refLane = pass == 0 && slice == 0 ? lane : (int) ((random >>> 32) % lanes);
                  boolean sameLane = refLane == lane;
                  long area;
                  if (pass == 0) {
                     area = sameLane ? slice * segmentLength + index - 1 : slice * segmentLength + (index == 0 ? -1 : 0);
                  } else {
                     area = sameLane ? laneLength - segmentLength + index - 1 : laneLength - segmentLength + (index == 0 ? -1 : 0);
                  }
                  long low = random & 0xffffffffL;
                  long x = (low * low) >>> 32;
                  long relative = area - 1 - ((area * x) >>> 32);
                  int startPosition = pass == 0 || slice == 3 ? 0 : (slice + 1) * segmentLength;
                  int ref = (int) ((startPosition + relative) % laneLength);
                  compress(memory[previous], memory[refLane * laneLength + ref], memory[current], pass > 0 && version == Argon2Version.Ver13);
               }
            }
         }
      }
      long[] last = memory[laneLength - 1].clone();
      for (int lane = 1; lane < lanes; lane++) {
         long[] other = memory[lane * laneLength + laneLength - 1];
         for (int i = 0; i < 128; i++) {
            last[i] ^= other[i];
         }
      }
      for (int i = 0; i < 1024; i++) {
         blockBytes[i] = (byte) (last[i >> 3] >>> (8 * (i & 7)));
      }
      byte[] tag = new byte[tagLength];
      variableHash(blockBytes, tag, tagLength);
      for (long[] block : memory) {
         java.util.Arrays.fill(block, 0L);
      }
      return tag;
   }

   private static void load(long[] block, byte[] bytes) {
      for (int i = 0; i < 128; i++) {
         long v = 0;
         for (int b = 7; b >= 0; b--) {
            v = (v << 8) | (bytes[8 * i + b] & 0xffL);
         }
         block[i] = v;
      }
   }

   private static void nextAddresses(long[] input, long[] address, long[] zero) {
      input[6]++;
      java.util.Arrays.fill(address, 0L);
      compress(zero, input, address, false);
      long[] once = address.clone();
      java.util.Arrays.fill(address, 0L);
      compress(zero, once, address, false);
   }

   private static void compress(long[] x, long[] y, long[] out, boolean xorOut) {
      long[] r = new long[128];
      for (int i = 0; i < 128; i++) {
         r[i] = x[i] ^ y[i];
      }
      long[] z = r.clone();
      for (int row = 0; row < 8; row++) {
         int b = 16 * row;
         permute(z, b, b + 1, b + 2, b + 3, b + 4, b + 5, b + 6, b + 7, b + 8, b + 9, b + 10, b + 11, b + 12, b + 13, b + 14, b + 15);
      }
      for (int col = 0; col < 8; col++) {
         int b = 2 * col;
         permute(z, b, b + 1, b + 16, b + 17, b + 32, b + 33, b + 48, b + 49, b + 64, b + 65, b + 80, b + 81, b + 96, b + 97, b + 112, b + 113);
      }
      for (int i = 0; i < 128; i++) {
         out[i] = (xorOut ? out[i] : 0L) ^ z[i] ^ r[i];
      }
   }

   private static void permute(long[] v, int... i) {
      gb(v, i[0], i[4], i[8], i[12]);
      gb(v, i[1], i[5], i[9], i[13]);
      gb(v, i[2], i[6], i[10], i[14]);
      gb(v, i[3], i[7], i[11], i[15]);
      gb(v, i[0], i[5], i[10], i[15]);
      gb(v, i[1], i[6], i[11], i[12]);
      gb(v, i[2], i[7], i[8], i[13]);
      gb(v, i[3], i[4], i[9], i[14]);
   }

   private static void gb(long[] v, int a, int b, int c, int d) {
      v[a] = v[a] + v[b] + 2 * (v[a] & 0xffffffffL) * (v[b] & 0xffffffffL);
      v[d] = Long.rotateRight(v[d] ^ v[a], 32);
      v[c] = v[c] + v[d] + 2 * (v[c] & 0xffffffffL) * (v[d] & 0xffffffffL);
      v[b] = Long.rotateRight(v[b] ^ v[c], 24);
      v[a] = v[a] + v[b] + 2 * (v[a] & 0xffffffffL) * (v[b] & 0xffffffffL);
      v[d] = Long.rotateRight(v[d] ^ v[a], 16);
      v[c] = v[c] + v[d] + 2 * (v[c] & 0xffffffffL) * (v[d] & 0xffffffffL);
      v[b] = Long.rotateRight(v[b] ^ v[c], 63);
   }
}

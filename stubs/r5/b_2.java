package r5;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

// KeePass-format library: KeePassDatabase (w4.c_2 = Ver3x, w4.d_2 = Ver4x); a = credentials, c = content.
// R8-merged statics: x = JvmClassMappingKt.getJavaClass, y = getJavaObjectType, H = the little-endian long at an offset
// of a byte array (the Argon2 block load)
public abstract class b_2 {
   public final s5.f0_2 a;
   public final c5.i_2 c;

   protected b_2(s5.f0_2 credentials, c5.i_2 content) {
      a = credentials;
      c = content;
   }

   public static long H(int offset, byte[] bytes) {
      return java.nio.ByteBuffer.wrap(bytes, offset, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).getLong();
   }

   public static Class x(KClass type) {
      return JvmClassMappingKt.getJavaClass(type);
   }

   /** The same for the ClassReference copy v6.d_2 (app.privitra.sync.DaySyncHelper.getViewModel). */
   public static Class x(v6.d_2 type) {
      return type.a;
   }

   public static Class y(KClass type) {
      return JvmClassMappingKt.getJavaObjectType(type);
   }
}

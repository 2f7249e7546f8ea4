/*
 * Maps a single value to a result chosen by mode. The branches cover: semantics and layout scope
 * callbacks that return kotlin.Unit; a Boolean-to-ToggleState restore step; byte-to-hex
 * formatting; selectors that pull keys out of items, pairs and map entries; CSV and JSON text
 * builders; length-prefixed string encodings; coroutine context element filters; and a
 * version-gated read of a view node's web scheme. The only state is the fixed mode, so one
 * instance can be reused. Each call casts value to what its branch expects, so the mode must match
 * the input type. Mode 6 is the restore half of ToggleState.Saver, and SaverLambda mode 0 is its
 * save half.
 */
package app.ui;

import android.app.assist.AssistStructure;
import android.os.Build;

import app.alerts.StringFormat;
import app.vault.BitwardenCsvWriter;
import app.vault.CallbackRouter;
import app.vault.ItemRef;
import app.vault.RuleUtils;
import app.vault.VaultRepository;
import app.vault.Website;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MappingLambda implements u6.c_2 {
   public final int mode;

   public MappingLambda(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object h(Object value) {
      // Modes 0 to 5 configure the given scope and return this unit.
      kotlin.Unit unit = f6.p_2.a;
      switch (this.mode) {
         case 0: {
            // Mode 0 differs from modes 1 and 5 only by passing the "Settings" string; modes 1 and
            // 5 are identical.
            m2.j_2 scope = (m2.j_2)value;
            v6.i_2.e(scope, "$this$semantics");
            m2.t_2.e(scope, "Settings");
            return unit;
         }
         case 1: {
            m2.j_2 scope = (m2.j_2)value;
            v6.i_2.e(scope, "$this$semantics");
            m2.t_2.d(scope);
            return unit;
         }
         case 2: {
            m2.j_2 scope = (m2.j_2)value;
            v6.i_2.e(scope, "$this$semantics");
            kotlin.reflect.KProperty[] properties = m2.t_2.a;
            m2.u_2 key = m2.q_2.j;
            kotlin.reflect.KProperty property = m2.t_2.a[3];
            key.a(scope, new m2.e_2());
            return unit;
         }
         // Modes 3 and 4 do nothing beyond the argument check, leaving the clearAndSetSemantics
         // and layout blocks empty.
         case 3:
            v6.i_2.e((m2.j_2)value, "$this$clearAndSetSemantics");
            return unit;
         case 4:
            v6.i_2.e((d2.o0_2)value, "$this$layout");
            return unit;
         case 5: {
            m2.j_2 scope = (m2.j_2)value;
            v6.i_2.e(scope, "$this$semantics");
            m2.t_2.d(scope);
            return unit;
         }
         case 6: {
            // A fresh ToggleState starts at false and is then set to the saved Boolean, so a saved
            // true comes back checked. A null value throws when it is unboxed.
            Boolean checked = (Boolean)value;
            checked.booleanValue();
            ToggleState toggle = new ToggleState();
            toggle.state.setValue(checked);
            return toggle;
         }
         case 7:
            // The byte is masked with 0xff before formatting, so -1 becomes 255 and prints "ff",
            // and 10 prints "0a". The result is always two lowercase digits.
            return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)value).byteValue() & 0xff)}, 1));
         case 8:
            // The Byte is formatted directly. Formatter treats a negative byte as unsigned for %X,
            // so -1 prints "FF" and 10 prints "0A". Mode 28 does the same.
            return String.format("%02X", Arrays.copyOf(new Object[]{(Byte)value}, 1));
         case 9: {
            ItemRef item = (ItemRef)value;
            v6.i_2.e(item, "it");
            return item.title;
         }
         case 10: {
            ItemRef item = (ItemRef)value;
            v6.i_2.e(item, "it");
            return item.id;
         }
         case 11: {
            List cells = (List)value;
            v6.i_2.e(cells, "it");
            BitwardenCsvWriter writer = BitwardenCsvWriter.instance;
            // The cells go to g6.n_2.G0 together with "," and a reference to BitwardenCsvWriter's
            // cell method.
            return g6.n_2.G0(cells, ",", null, null, new CallbackRouter(1, writer, BitwardenCsvWriter.class, "cell", "cell$app_release(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 0), 30);
         }
         case 12: {
            Website website = (Website)value;
            v6.i_2.e(website, "it");
            BitwardenCsvWriter writer = BitwardenCsvWriter.instance;
            // Only the url is escaped here; the match value is left out, unlike mode 16.
            return BitwardenCsvWriter.escapeCsvValue(website.url);
         }
         case 13: {
            kotlin.Pair pair = (kotlin.Pair)value;
            v6.i_2.e(pair, "<destruct>");
            return StringFormat.joinPair((String)pair.getFirst(), ": ", (String)pair.getSecond());
         }
         case 14: {
            // Sort key for KP2A_URL fields: the bare key first, then numbered suffixes, anything else last.
            Map.Entry entry = (Map.Entry)value;
            v6.i_2.e(entry, "it");
            // The key and "KP2A_URL" go to d7.f_2.T0. An empty result gives key 0, the smallest
            // this mode returns, so that entry sorts first.
            String suffix = d7.f_2.T0((String)entry.getKey(), "KP2A_URL");
            if (suffix.length() == 0) {
               return 0L;
            } else {
               String number = d7.f_2.T0(suffix, "_");
               labelEnd: {
                  // A numbered key needs a suffix of at least two chars that starts with '_', and
                  // a number made only of the digits 0 to 9. Any other character breaks out to the
                  // Long.MAX_VALUE fallback.
                  if (suffix.length() >= 2 && suffix.charAt(0) == '_') {
                     for (int i = 0; i < number.length(); ++i) {
                        char digit = number.charAt(i);
                        if (digit < '0' || digit > '9') {
                           break labelEnd;
                        }
                     }

                     Long parsed = d7.m_2.C0(number);
                     // The bound keeps parsed + 1 below Long.MAX_VALUE, the key for names that
                     // don't fit, and prevents overflow. A number parsed as 0 becomes key 1, right
                     // after the bare name's 0. A null parse also falls through.
                     if (parsed != null && parsed < 9223372036854775806L) {
                        return parsed + 1L;
                     }
                  }
               }

               return Long.MAX_VALUE;
            }
         }
         case 15: {
            Map.Entry entry = (Map.Entry)value;
            v6.i_2.e(entry, "it");
            // Modes 15, 19 and 20 pull a Comparable out of a map entry or pair. The cast fails at
            // runtime if that key or element is not Comparable.
            return (Comparable)entry.getKey();
         }
         case 16: {
            Website website = (Website)value;
            v6.i_2.e(website, "it");
            // Builds one JSON object per website. The url becomes an escaped JSON string; the text
            // from RuleUtils.matchTypeToString is placed between quotes without escaping.
            String url = website.url;
            v6.i_2.e(url, "value");
            StringBuilder builder = new StringBuilder();
            builder.append('"');
            int length = url.length();

            for(int i = 0; i < length; ++i) {
               char c = url.charAt(i);
               // Backslash, double quote and \b \t \n \f \r get short escapes, so the url a"b is
               // written as "a\"b".
               if (c != '\f') {
                  if (c != '\r') {
                     if (c != '"') {
                        if (c != '\\') {
                           switch(c) {
                           case '\b':
                              builder.append("\\b");
                              break;
                           case '\t':
                              builder.append("\\t");
                              break;
                           case '\n':
                              builder.append("\\n");
                              break;
                           default:
                              if (v6.i_2.f(c, 32) < 0) {
                                 String escaped = String.format("\\u%04X", Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1));
                                 builder.append(escaped);
                              } else {
                                 builder.append(c);
                              }
                           }
                        } else {
                           builder.append("\\\\");
                        }
                     } else {
                        builder.append("\\\"");
                     }
                  } else {
                     builder.append("\\r");
                  }
               } else {
                  builder.append("\\f");
               }
            }

            builder.append('"');
            String quoted = builder.toString();
            Set matchValues = RuleUtils.matchValues;
            // For example, url a with its match rendered as M gives {"url":"a","match":"M"}.
            return StringFormat.concat("{\"url\":", quoted, ",\"match\":\"", RuleUtils.matchTypeToString(website.match), "\"}");
         }
         case 17: {
            String name = (String)value;
            // True only for names not in VaultRepository.entryFieldNames.
            return !VaultRepository.entryFieldNames.contains(name);
         }
         case 18: {
            String text = (String)value;
            v6.i_2.e(text, "it");
            int length = text.length();
            StringBuilder builder = new StringBuilder();
            // The length prefix makes concatenated strings parseable, so "abc" becomes "3:abc" and
            // "" becomes "0:". The length counts UTF-16 chars, not bytes. Mode 22 is identical.
            builder.append(length);
            builder.append(':');
            builder.append(text);
            return builder.toString();
         }
         case 19: {
            kotlin.Pair pair = (kotlin.Pair)value;
            v6.i_2.e(pair, "it");
            return (Comparable)pair.getFirst();
         }
         case 20: {
            kotlin.Pair pair = (kotlin.Pair)value;
            v6.i_2.e(pair, "it");
            return (Comparable)pair.getSecond();
         }
         case 21: {
            kotlin.Pair pair = (kotlin.Pair)value;
            v6.i_2.e(pair, "<destruct>");
            String key = (String)pair.getFirst();
            String text = (String)pair.getSecond();
            StringBuilder builder = new StringBuilder();
            // Each part carries its own prefix with no separator between them, so ("id", "42")
            // becomes "2:id2:42".
            builder.append(key.length());
            builder.append(':');
            builder.append(key);
            builder.append(text.length());
            builder.append(':');
            builder.append(text);
            return builder.toString();
         }
         case 22: {
            String text = (String)value;
            v6.i_2.e(text, "it");
            int length = text.length();
            StringBuilder builder = new StringBuilder();
            builder.append(length);
            builder.append(':');
            builder.append(text);
            return builder.toString();
         }
         case 23:
            v6.i_2.e((String)value, "it");
            // Mode 23 maps every String to 0.
            return 0;
         case 24: {
            v6.i_2.e(value, "it");
            y6.d_2.d.getClass();
            // If nextInt keeps the usual [0, bound) contract, adding 65536 gives a value in
            // 65536..2147483647, which never overflows an int.
            int random = y6.d_2.e.a().nextInt(2147418112);
            return random + 65536;
         }
         case 25:
            // Mode 25 returns true only for null.
            return value == null;
         case 26: {
            kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)value;
            // Elements that are not dispatchers map to null.
            return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher)element : null;
         }
         case 27: {
            q7.g_2 node = (q7.g_2)value;
            v6.i_2.e(node, "it");
            // The copy drops duplicates from node.d and keeps first-seen order before it is
            // wrapped in c7.m_2.
            LinkedHashSet items = new LinkedHashSet<>(node.d);
            return new c7.m_2(4, items);
         }
         case 28:
            return String.format("%02X", Arrays.copyOf(new Object[]{(Byte)value}, 1));
         default: {
            AssistStructure.ViewNode node = (AssistStructure.ViewNode)value;
            v6.i_2.e(node, "it");
            // getWebScheme exists only from API 28, so older devices get null instead of the call.
            return Build.VERSION.SDK_INT >= 28 ? node.getWebScheme() : null;
         }
      }
   }
}

/*
 * Runs one of sixteen two-argument branches picked by a fixed mode. The branches cover: save steps
 * for ToggleState and for a list of websites; a byte-array comparator over pairs; fold steps over
 * coroutine context elements; equality checks for contact data; and two UI calls that take a
 * composer. The fold steps take the running accumulator as first and the next element as second,
 * and return the new accumulator. Mode 0 is the save half of ToggleState.Saver, undone by
 * MappingLambda mode 6.
 */
package app.ui;

import app.contacts2.ContactItem;
import app.contacts2.ContactAddress;
import app.ui2.FileScreensKt;
import app.ui2.SettingsScreensKt;
import app.vault.Website;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaverLambda implements u6.e_2 {
   public final int mode;

   public SaverLambda(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object f(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            d1.c_2 scope = (d1.c_2)first;
            ToggleState state = (ToggleState)second;
            v6.i_2.e(scope, "$this$Saver");
            v6.i_2.e(state, "it");
            // Only the checked flag is saved; the handled field is not.
            return state.isChecked();
         }
         case 1: {
            // Orders pairs by their byte-array key: shorter arrays first, then unsigned byte by byte.
            kotlin.Pair left = (kotlin.Pair)first;
            kotlin.Pair right = (kotlin.Pair)second;
            byte[] leftBytes = (byte[])left.getFirst();
            byte[] rightBytes = (byte[])right.getFirst();
            int result;
            // Length decides first, so a 1-byte key sorts before any 2-byte key. Equal lengths
            // compare unsigned: {1,2} against {1,3} gives -1, and {0xFF} against {0x01} gives 254.
            // Only the sign counts, and the pairs' second values are ignored.
            if (leftBytes.length == rightBytes.length) {
               result = 0;
               for (int i = 0; i < leftBytes.length; i++) {
                  result = (leftBytes[i] & 0xff) - (rightBytes[i] & 0xff);
                  if (result != 0) {
                     break;
                  }
               }
            } else {
               result = leftBytes.length - rightBytes.length;
            }
            return result;
         }
         case 2: {
            Boolean flag = (Boolean)first;
            // Returns the flag unchanged; the element is cast but not used.
            flag.booleanValue();
            kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
            return flag;
         }
         case 3:
            // Modes 3 and 4 both add the element to the context with plus.
            return ((kotlin.coroutines.CoroutineContext)first).plus((kotlin.coroutines.CoroutineContext.Element)second);
         case 4:
            return ((kotlin.coroutines.CoroutineContext)first).plus((kotlin.coroutines.CoroutineContext.Element)second);
         case 5:
            // Counts elements in a fold: each call adds one to the Integer accumulator.
            return ((Integer)first).intValue() + 1;
         case 6: {
            kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
            // Only ThreadContextElement elements change the accumulator; an accumulator that is
            // not an Integer counts as 1.
            Object result = first;
            if (element instanceof kotlinx.coroutines.ThreadContextElement) {
               Integer count = first instanceof Integer ? (Integer)first : null;
               int current = count != null ? count : 1;
               // Starting from 0, the first such element replaces the count with the element
               // itself. The next one finds no Integer, counts it as 1 and yields 2, then 3, and
               // so on, so the result is either the lone element or the count.
               if (current == 0) {
                  result = element;
               } else {
                  result = current + 1;
               }
            }

            return result;
         }
         case 7: {
            kotlinx.coroutines.ThreadContextElement found = (kotlinx.coroutines.ThreadContextElement)first;
            kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
            // Keeps the first kotlinx.coroutines.ThreadContextElement element found; later ones never replace it.
            if (found == null) {
               found = element instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement)element : null;
            }

            return found;
         }
         case 8:
            // Returns the accumulator unchanged.
            return first;
         case 9: {
            String acc = (String)first;
            kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
            v6.i_2.e(acc, "acc");
            v6.i_2.e(element, "element");
            // Joins element strings with ", ": starting from "", elements A then B give "A" and
            // then "A, B".
            if (acc.length() == 0) {
               return element.toString();
            } else {
               return acc + ", " + element;
            }
         }
         case 10: {
            // Adds an element to a context, keeping the interceptor element outermost.
            kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext)first;
            kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
            kotlin.coroutines.CoroutineContext result = element;
            v6.i_2.e(acc, "acc");
            v6.i_2.e(result, "element");
            // Any element with the same key is removed from acc first, so the new element replaces
            // it.
            kotlin.coroutines.CoroutineContext rest = acc.minusKey(element.getKey());
            kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            // If nothing else remains, the result is the element alone.
            if (rest != empty) {
               kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
               // If there is no interceptor, the result is (rest, element). An interceptor alone
               // gives (element, interceptor). Otherwise the interceptor is taken out and added
               // back after the element, as ((others, element), interceptor).
               kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor)rest.get(interceptorKey);
               if (interceptor == null) {
                  result = new kotlin.coroutines.CombinedContext(rest, element);
               } else {
                  kotlin.coroutines.CoroutineContext withoutInterceptor = rest.minusKey(interceptorKey);
                  if (withoutInterceptor == empty) {
                     result = new kotlin.coroutines.CombinedContext(result, interceptor);
                  } else {
                     result = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(withoutInterceptor, element), interceptor);
                  }
               }
            }

            return result;
         }
         case 11: {
            ContactAddress a = (ContactAddress)first;
            ContactAddress b = (ContactAddress)second;
            v6.i_2.e(a, "a");
            v6.i_2.e(b, "b");
            return a.hasSameFields(b);
         }
         case 12: {
            ContactItem a = (ContactItem)first;
            ContactItem b = (ContactItem)second;
            v6.i_2.e(a, "a");
            v6.i_2.e(b, "b");
            return a.hasSameDetails(b);
         }
         case 13: {
            u0.o_2 composer = (u0.o_2)first;
            ((Integer)second).intValue();
            // Modes 13 and 14 only unbox the Integer and return f6.p_2.a; mode 14 passes the
            // composer through u0.o_2.of first.
            FileScreensKt.syncingIndicator(u0.d_2.U(1), composer);
            return f6.p_2.a;
         }
         case 14: {
            u0.o_2 composer = (u0.o_2)first;
            ((Integer)second).intValue();
            SettingsScreensKt.DebugSideloadSection(u0.d_2.U(1), u0.o_2.of(composer));
            return f6.p_2.a;
         }
         default: {
            d1.c_2 scope = (d1.c_2)first;
            Iterable websites = (List)second;
            v6.i_2.e(scope, "$this$listSaver");
            v6.i_2.e(websites, "list");
            // Reached for mode 15 and any other value. result is new on each call, and an empty
            // list leaves it empty.
            ArrayList result = new ArrayList<>();
            Iterator iterator = websites.iterator();

            while(iterator.hasNext()) {
               Website website = (Website)iterator.next();
               String[] parts = new String[2];
               parts[0] = website.url;
               parts[1] = website.match.name();
               // parts holds the url, then match.name(), the enum constant's name. Both go to
               // g6.t_2.r0 with result once per website.
               g6.t_2.r0(result, g6.m_2.c0(parts));
            }

            return result;
         }
      }
   }

   /**
    * The leading int is not read; only mode is kept.
    */
   public SaverLambda(int unused, int mode) {
      this.mode = mode;
   }
}

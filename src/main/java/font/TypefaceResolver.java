/*
 * Turns a font family, weight, style and synthesis setting into a loaded typeface. resolve first
 * shifts the weight by the system adjustment, then builds a TypefaceRequest. loadTypeface checks
 * the shared request cache under its lock, loads outside the lock on a miss, and stores the result
 * under the lock again. The default family is created from weight and style alone, named families
 * go to the loader, and any other family type fails.
 */
package font;

import android.graphics.Typeface;

import app.core.ContentWrapper;
import app.credential.CredentialProvider;
import app.text.VaultUtilsKt;

import caching.SystemUi;

import contexts.SingletonLists;

import coroutines.CoroutineLauncher;
import coroutines.MutationRequest;

import kotlinx.coroutines.CoroutineDispatcher;

import elements.CsvRecord;

import fontloading.FontDispatchers;

import observers.CustomField;

public final class TypefaceResolver implements AnimatedVisibilityState {
   public final CredentialProvider typefaceLoader;
   public final AndroidFontResolveInterceptor interceptor;
   public final Credentials cache;
   public final FontScopeHolder dispatcher;
   public final ContentWrapper lruCache;

   public TypefaceResolver(CredentialProvider typefaceLoader, AndroidFontResolveInterceptor interceptor) {
      super();
      this.typefaceLoader = typefaceLoader;
      this.interceptor = interceptor;
      // The cache is static, so resolvers share entries with each other.
      this.cache = TypefaceCache.sharedCache;
      this.dispatcher = new FontScopeHolder();
      FontExceptionHandler handler = FontScopeHolder.scope;
      CoroutineDispatcher fontDispatcher = FontDispatchers.dispatcher;
      CoroutineLauncher.create(SingletonLists.combine(handler, fontDispatcher).plus(CsvRecord.INSTANCE).plus(new MutationRequest(null)));
      this.lruCache = new ContentWrapper(6);
      new CustomField(7, this);
   }

   public TypefaceResult loadTypeface(TypefaceRequest request) {
      Credentials requestCache = this.cache;
      // Lookup and removal run under the cache's lock. The nested lru lock guards the entry map,
      // key set and count together.
      synchronized ((CredentialProvider) requestCache.lock) {
         TypefaceResult cached = (TypefaceResult) ((SystemUi) requestCache.store).get(request);
         if (cached != null) {
            if (cached.cacheable) {
               return cached;
            }

            // Drop the stale entry so that it is loaded again below.
            SystemUi lru = (SystemUi) requestCache.store;
            synchronized (lru.lock) {
               Object removed = lru.entries.remove(request);
               lru.keys.remove(request);
               if (removed != null) {
                  // count is updated only when an entry was actually removed, so a missing key
                  // leaves it unchanged.
                  lru.count = lru.size() - 1;
               }
            }
         }
      }

      TypefaceResult result;
      // Loading runs without holding the cache lock, so two threads that miss the same request may
      // both load it.
      try {
         this.dispatcher.getClass();
         CsvParseException fontFamily = request.fontFamily;
         CredentialProvider loader = (CredentialProvider) this.lruCache.delegate;
         int fontStyle = request.fontStyle;
         FontWeight fontWeight = request.fontWeight;
         // A null family is treated like DefaultFamily. Loader kind 7 selects createTypeface; any
         // other kind selects createTypefaceCompat.
         if (fontFamily == null || fontFamily instanceof DefaultFamily) {
            Typeface typeface;
            switch (loader.kind) {
               case 7:
                  typeface = CredentialProvider.createTypeface(null, fontWeight, fontStyle);
                  break;
               default:
                  typeface = CredentialProvider.createTypefaceCompat(null, fontWeight, fontStyle);
                  break;
            }
            result = new TypefaceResult(typeface);
         } else if (fontFamily instanceof NamedFamily) {
            result = new TypefaceResult(loader.resolveTypeface((FontFamily) fontFamily, fontWeight, fontStyle));
         } else {
            result = null;
         }

         if (result == null) {
            // This exception is caught just below and rewrapped. Every failure, including a null
            // result, therefore surfaces as an IllegalStateException with the message "Could not
            // load font".
            throw new IllegalStateException("Could not load font");
         }
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      synchronized ((CredentialProvider) requestCache.lock) {
         // Stores the result only if no other thread has filled the slot in the meantime. A thread
         // that loses this race returns its own freshly loaded result without replacing the cached
         // one.
         if (((SystemUi) requestCache.store).get(request) == null && result.cacheable) {
            ((SystemUi) requestCache.store).put(request, result);
         }
      }
      return result;
   }

   public final TypefaceResult resolve(CsvParseException fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
      FontWeight newFw = fontWeight;
      AndroidFontResolveInterceptor resolveInterceptor = this.interceptor;
      // Example: weight 900 with adjustment 300 gives 1200, clamped to 1000. Adjustment -500 on
      // weight 400 gives -100, clamped to 1. Zero and Integer.MAX_VALUE keep the requested weight.
      if (resolveInterceptor.fontWeightAdjustment != 0) {
         int adjustment = resolveInterceptor.fontWeightAdjustment;
         newFw = fontWeight;
         if (adjustment != Integer.MAX_VALUE) {
            int w = fontWeight.weight + adjustment;
            newFw = new FontWeight(VaultUtilsKt.coerceIn(w, 1, 1000));
         }
      }

      this.typefaceLoader.getClass();
      // The loader cache key is always null here, so requests from resolve differ only by family,
      // weight, style and synthesis.
      return this.loadTypeface(new TypefaceRequest(fontFamily, newFw, fontStyle, fontSynthesis, (Object)null));
   }
}

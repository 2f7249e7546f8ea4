// androidx.compose.ui.text.font.PlatformResolveInterceptor (R8 name), implemented by font.AndroidFontResolveInterceptor.
package font;

public interface UploadEntry extends androidx.compose.ui.text.font.PlatformResolveInterceptor {
}

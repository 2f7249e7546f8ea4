// com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy.
package splash;

/**
 * Declares none of SplashScreenStrategy's methods, unlike the library interface.
 */
public interface AnimationRunner {
}

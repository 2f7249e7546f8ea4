// android.support.customtabs.ICustomTabsService (the AIDL interface in androidx.browser).
package customtabs;

public interface ICustomTabsService extends android.support.customtabs.ICustomTabsService {
}

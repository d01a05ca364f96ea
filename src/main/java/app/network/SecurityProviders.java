/*
 * Puts Conscrypt first in the JVM security provider list and logs every registered provider by
 * name, flagging whether one named GmsCore_OpenSSL is present. installConscrypt inserts the
 * provider and then logs, so the log shows the new order.
 */
package app.network;

import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

import org.conscrypt.Conscrypt;

/**
 * Installs Conscrypt as the preferred security provider and logs the installed providers.
 */
public abstract class SecurityProviders {

    /**
     * Set to true by logProviders when a GmsCore_OpenSSL provider is listed; it stays false until
     * logProviders has run and nothing here resets it.
     */
    public static boolean gmsOpenSsl;

    public static List<Provider> getProviders()
    {
        return Arrays.asList( Security.getProviders());
    }

    /**
     * Position 1 is the highest preference, so lookups that name no provider try Conscrypt first;
     * if a provider with the same name is already installed, the list is left unchanged.
     */
    public static void installConscrypt()
    {
        // Insert our security provider at position #1.
        Security.insertProviderAt(Conscrypt.newProvider(), 1);

        logProviders();
    }

    public static void logProviders()
    {
        List<Provider> providers = getProviders();
        AppUtils.logDebug("========== Security Providers ==========");
        for (Provider provider : providers) {
            if (Objects.equals(provider.getName(), "GmsCore_OpenSSL"))
            {
                gmsOpenSsl = true;
            }
            AppUtils.logDebug(provider.getName());
        }
        AppUtils.logDebug("========== Security Providers ==========");
    }

}

/*
 * Builds a NetworkDiagnoseViewModel from the application, the domain and CDN URL lists, and the
 * verbose flag captured at construction, for use with ViewModelProvider.
 */
package unnamed;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.zebraenglish.misc.viewmodel.NetworkDiagnoseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NetworkDiagnoseViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final Application application;
    @NotNull
    public final List<String> givenCdnUrls;
    @NotNull
    public final List<String> givenDomains;
    public final boolean verbose;

    /**
     * Domains come before CDN URLs in the parameters and are passed on in the same order.
     */
    public NetworkDiagnoseViewModelFactory(@NotNull Application application, @NotNull List<String> givenDomains, @NotNull List<String> givenCdnUrls, boolean verbose) {
        this.application = application;
        this.givenDomains = givenDomains;
        this.givenCdnUrls = givenCdnUrls;
        this.verbose = verbose;
    }

    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        // The interface default for the extras overload falls back to create(modelClass), so both
        // paths end below.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // modelClass is not consulted: each call builds a new NetworkDiagnoseViewModel, cast
        // unchecked to T.
        return (T) new NetworkDiagnoseViewModel(this.application, this.givenDomains, this.givenCdnUrls, this.verbose);
    }
}

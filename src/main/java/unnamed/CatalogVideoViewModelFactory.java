/*
 * Supplies CatalogVideoViewModel instances to a ViewModelProvider, carrying a card, an enabled
 * flag, an index and a downloader use case into each one. The three-argument constructor passes a
 * null use case with mask 8, so the five-argument constructor builds a fresh
 * CatalogVideoDownloaderUseCase in its place.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.bizencyclopedia.catalog.unity.usecase.CatalogVideoDownloaderUseCase;
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogVideoViewModel;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;

import org.jetbrains.annotations.NotNull;

public final class CatalogVideoViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    public final EncyclopediaCard cardDetail;
    public final boolean enabled;

    @NotNull
    public final ICatalogVideoDownloaderUseCase catalogVideoDownloaderUseCase;
    public final int index;

    public CatalogVideoViewModelFactory(EncyclopediaCard cardDetail, boolean enabled, int index) {
        this(cardDetail, enabled, index, null, 8);
    }

    /**
     * When the mask lacks bit 8, the use case argument is stored exactly as passed, including
     * null.
     */
    public CatalogVideoViewModelFactory(EncyclopediaCard cardDetail, boolean enabled, int index, ICatalogVideoDownloaderUseCase catalogVideoDownloaderUseCase, int defaultsMask) {
        // Bit 8 of the mask selects the default use case.
        catalogVideoDownloaderUseCase = (defaultsMask & 8) != 0 ? new CatalogVideoDownloaderUseCase() : catalogVideoDownloaderUseCase;
        this.cardDetail = cardDetail;
        this.enabled = enabled;
        this.index = index;
        this.catalogVideoDownloaderUseCase = catalogVideoDownloaderUseCase;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // modelClass is not consulted, so callers must ask for CatalogVideoViewModel; the
        // unchecked cast produces no other type, and a new model is built on every call.
        return (T) new CatalogVideoViewModel(this.cardDetail, this.enabled, this.index, this.catalogVideoDownloaderUseCase);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass, CreationExtras creationExtras) {
        // The extras form hands off to the factory's default create.
        return ViewModelProvider.Factory.super.create(modelClass, creationExtras);
    }
}

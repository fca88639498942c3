package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.sale.api.SaleApi
import com.vallenix.android.zebraenglish.sale.data.HomepageAiEntrance
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.launch

/**
 * The HD home's AI entrance, read from the home page's tab contents: the first tab that carries one
 * gives it, none gives null. Loaded each time a page starts observing.
 */
class HomeDataUseCase : HomepageAiEntranceSource {
    private val aiEntrance = MutableLiveData<HomepageAiEntrance>()

    override fun getAiEntrance(): LiveData<HomepageAiEntrance> = aiEntrance

    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            with(FlowExtension) {
                SaleApi.instance.service.getTabContent(emptyList(), true).collectOnSuccess { tabs ->
                    aiEntrance.value = tabs.firstNotNullOfOrNull { it.alEntrance }
                }
            }
        }
    }
}

package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.vallenix.android.zebraenglish.sale.data.HomepageAiEntrance
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper

/**
 * The sale page's templates: the list last shown (kept in memory), its cached copy (kept in the
 * default key-value store, read when the page starts) and the AI entrance of the home page.
 */
object TemplateStore {
    private const val TEMPLATES_KEY = "SaleStoreNewV2.template.list"

    val aiEntranceLiveData = MutableLiveData<HomepageAiEntrance?>()

    private var templates: List<TemplateWrapper> = emptyList()

    fun getTemplates(): List<TemplateWrapper> {
        if (templates.isNotEmpty()) {
            return templates
        }
        val json = KvStorage.defaultStore.getString(TEMPLATES_KEY)
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        return GsonUtils.gson.fromJson<List<TemplateWrapper>>(json, object : TypeToken<List<TemplateWrapper>>() {}.type).orEmpty()
    }

    fun setTemplates(list: List<TemplateWrapper>) {
        templates = list
    }

    fun putTemplates(list: List<TemplateWrapper>) {
        KvStorage.defaultStore.putString(TEMPLATES_KEY, GsonUtils.gson.toJson(list))
    }

    fun setAiEntrance(aiEntrance: HomepageAiEntrance?) {
        aiEntranceLiveData.value = aiEntrance
    }
}

/*
 * Fills the activity's routed fields from its launch intent extras, one key per field. Each read
 * passes the field's current value as the default, so an absent extra leaves the field at its
 * initializer, such as -1 for card_id or an empty card_set_name.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PediaCardListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        PediaCardListActivity substitute = (PediaCardListActivity)target;
        substitute.cardSetId = substitute.getIntent().getLongExtra("card_set_id", substitute.cardSetId);
        substitute.cardSetType = substitute.getIntent().getIntExtra("card_set_type", substitute.cardSetType);
        // card_set_name is read from the extras bundle, which can be null, so the field is kept as
        // it is when the intent carries no extras.
        substitute.cardSetName = substitute.getIntent().getExtras() == null ? substitute.cardSetName : substitute.getIntent().getExtras().getString("card_set_name", substitute.cardSetName);
        substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
        substitute.reportCardSetClick = substitute.getIntent().getBooleanExtra("reportCardSetClick", substitute.reportCardSetClick);
        substitute.cardId = substitute.getIntent().getLongExtra("card_id", substitute.cardId);
    }
}

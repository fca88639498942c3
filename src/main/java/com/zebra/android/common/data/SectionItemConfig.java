package com.zebra.android.common.data;

import com.zensazo.android.common.data.BaseData;

/**
 * One item of a section's config, as listed by SectionItemConfigWrapper; no caller reads its fields.
 */
public class SectionItemConfig extends BaseData {
}

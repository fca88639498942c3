package com.zensazo.android.common.base.activity;

/**
 * An activity whose views are bound by generated code, so YtkActivity skips its reflective
 * @ViewId injection for it.
 */
public abstract class YtkAaActivity extends YtkActivity {
}

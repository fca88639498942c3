// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): the look and listeners of its login page.
package com.cmic.gen.sdk.view;

public final class GenAuthThemeConfig {
    private GenAuthThemeConfig() {
    }

    public static final class Builder {
        GenCheckBoxListener checkBoxListener;
        GenAuthLoginListener authLoginListener;
        GenCheckedChangeListener checkedChangeListener;

        public Builder setGenCheckBoxListener(GenCheckBoxListener listener) {
            checkBoxListener = listener;
            return this;
        }

        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            authLoginListener = listener;
            return this;
        }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) {
            checkedChangeListener = listener;
            return this;
        }
    }
}

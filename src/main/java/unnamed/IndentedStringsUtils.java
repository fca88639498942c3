package unnamed;

import kotlin.text.StringsKt__IndentKt;

public class IndentedStringsUtils extends StringsKt__IndentKt {

}

/*
 * Runnable that carries three untyped values and an id, and the id picks the deferred action that
 * run performs. Id 0 moves a carousel's ViewPager to a start card: deep into the virtual range
 * when there are several cards, to 0 for one card, and nowhere for none. Any other id forwards the
 * three values to KeyEmbedderResponder.a.
 */
package unnamed;

import android.view.KeyEvent;

import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardMap;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardSwitchRunnable implements Runnable {

    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public CardSwitchRunnable(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void run() {
        switch (id) {
        case 0: {
                List cardList = (List) first;
                Long cardId = (Long) second;
                PediaCardCarouselHelper helper = (PediaCardCarouselHelper) third;
                Intrinsics.checkNotNullParameter(cardList, "$cardList");
                Intrinsics.checkNotNullParameter(helper, "this$0");
                int size = cardList.size();
                if (size > 1) {
                    // Start at a first card near the middle of the virtual range so the carousel can scroll both ways
                    int position = 1073741823 - 1073741823 % size;
                    // A null cardId, or a helper that already located a card, keeps the start on
                    // card 0; the lookup runs at most once per helper because hasLocatedCard is
                    // set when it succeeds.
                    if (cardId != null && !helper.hasLocatedCard) {
                        Iterator iterator = cardList.iterator();
                        int index = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                long itemId = ((CarouselCard) iterator.next()).id;
                                if (cardId.longValue() != itemId) {
                                    index++;
                                    continue;
                                }
                            } else {
                                // No card has the id, so index becomes -1 and the range test below
                                // leaves position unchanged.
                                index = -1;
                            }
                            if (index >= 0 && index < size) {
                                helper.hasLocatedCard = true;
                                position += index;
                            }
                            break;
                        }
                    }
                    helper.viewPager.setCurrentItem(position, false);
                } else if (size == 1) {
                    helper.viewPager.setCurrentItem(0, false);
                }
                break;
            }
        default: {
                KeyEmbedderResponder.a((KeyEmbedderResponder) first, (KeyboardMap.KeyPair) second, (KeyEvent) third);
                break;
            }
        }
    }


}

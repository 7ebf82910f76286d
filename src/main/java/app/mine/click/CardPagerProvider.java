/*
 * Interface that gives a card pager its scale, its card count and the CardView at each position.
 */
package app.mine.click;

import androidx.cardview.widget.CardView;

public interface CardPagerProvider {

    float getScale();

    int getCount();

    CardView getCardView(int position);

}

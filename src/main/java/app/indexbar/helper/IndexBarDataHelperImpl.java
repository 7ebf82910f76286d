package app.indexbar.helper;

import android.icu.text.Transliterator;

import app.widget.indexbar.IndexEntry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Fills each pinyin entry's pinyin and letter (A-Z, else "#"), then sorts those entries by pinyin with "#" last;
 * entries that need no pinyin (headers) keep their places.
 */
public class IndexBarDataHelperImpl {

    static boolean pinyin(Object o) { return o instanceof IndexEntry && ((IndexEntry) o).isNeedToPinyin(); }

    public void convertAndSort(List datas) {
        if (datas == null) return;
        Transliterator t = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        List<IndexEntry> sorted = new ArrayList<>();
        for (Object o : datas) {
            if (!pinyin(o)) continue;
            IndexEntry e = (IndexEntry) o;
            String py = t.transliterate(String.valueOf(e.getTarget())).replace(" ", "");
            e.setBaseIndexPinyin(py);
            e.setBaseIndexTag(!py.isEmpty() && py.charAt(0) >= 'A' && py.charAt(0) <= 'Z' ? py.substring(0, 1) : "#");
            sorted.add(e);
        }
        sorted.sort(Comparator.comparing(e -> ("#".equals(e.getBaseIndexTag()) ? "\uffff" : "") + e.getBaseIndexPinyin()));
        Iterator<IndexEntry> it = sorted.iterator();
        for (int i = 0; i < datas.size(); i++) if (pinyin(datas.get(i))) datas.set(i, it.next());
    }
}

package com.lannenex.hydrometeorological.ui.searchview;

import android.text.TextUtils;

import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the suggestions that contain the typed text (ignoring case). A suggestion reads
 * "id name [chinese name]", the form the typhoon list shows; a first word that is not a number
 * gives id 0 and counts as part of the name. Empty text matches nothing.
 */
public class AnalysisDefaultSearchFilter extends AnalysisAbstractSearchFilter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<FindTyphoonDataByWordsRespBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(constraint)) {
            String query = constraint.toString().toLowerCase(Locale.ROOT);
            for (String s : mSuggestions) {
                if (s != null && s.toLowerCase(Locale.ROOT).contains(query)) list.add(parse(s.trim()));
            }
        }
        FilterResults results = new FilterResults();
        results.values = list;
        results.count = list.size();
        return results;
    }

    private static FindTyphoonDataByWordsRespBean parse(String s) {
        String[] parts = s.split("\\s+");
        int i = 0;
        long id = 0;
        if (parts.length > 1 && parts[0].matches("\\d{1,18}")) {
            id = Long.parseLong(parts[0]);
            i = 1;
        }
        String name = parts[i];
        String zhName = parts.length > i + 1 ? TextUtils.join(" ", Arrays.copyOfRange(parts, i + 1, parts.length)) : null;
        return new FindTyphoonDataByWordsRespBean(id, name, zhName, Collections.emptyList(), false);
    }
}

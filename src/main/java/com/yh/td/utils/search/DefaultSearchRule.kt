/*
 * Decides, ignoring case under the default locale, whether a constraint matches an item. It tries
 * three substring checks in turn: the source text, the joined pinyin syllables, then the
 * syllables' first letters. The first hit wins.
 */
package com.yh.td.utils.search

import android.text.TextUtils
import java.util.Locale

class DefaultSearchRule : ISearchRule {
    override fun accept(
        constraint: CharSequence,
        itemSource: String,
        itemPinYinList: List<String>
    ): Boolean {
        // An empty constraint is contained in any string, so it matches every item here.
        if (itemSource.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
            return true
        }

        // 输入进行全拼匹配
        if (itemPinYinList.isNotEmpty()) {
            // Empty syllables are skipped and the rest are joined: ["bei","jing"] gives "beijing".
            // So "eiji" matches across the syllable boundary.
            val pinYinBuilder = StringBuilder()
            for (wordPinYin in itemPinYinList) {
                if (!TextUtils.isEmpty(wordPinYin))
                    pinYinBuilder.append(wordPinYin)
            }
            val pinYin = pinYinBuilder.toString()
            if (pinYin.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                return true
            }
        } else {
            // With no pinyin, only the source-text check can succeed.
            return false
        }

        // 输入进行首字母匹配
        if (itemPinYinList.isNotEmpty()) {
            // This collects the first letter of each non-empty syllable: ["bei","jing"] gives
            // "bj". If every entry is empty, the builder stays null and the call returns false.
            var firstCharBuilder: StringBuilder? = null
            for (wordPinYin in itemPinYinList) {
                if (!TextUtils.isEmpty(wordPinYin)) {
                    if (firstCharBuilder == null) {
                        firstCharBuilder = StringBuilder(wordPinYin.substring(0, 1))
                    } else {
                        firstCharBuilder.append(wordPinYin.substring(0, 1))
                    }
                }
            }
            if (firstCharBuilder != null) {
                val firstChar = firstCharBuilder.toString()
                return firstChar.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))
            }
            return false
        } else {
            return false
        }
    }
}

/*
 * CarBrand is a serializable brand with a name and code, and it exposes pinyin letters for sorting
 * and searching. The pinyin list is computed on the first call to letter or getLetters and then
 * cached. makeList pairs each brand with a header holder and relies on the input already being
 * ordered by letter.
 */
package com.yh.td.bean

import com.yh.td.adapter.holder.HoderCarHeader
import com.yh.td.adapter.holder.HolderCar
import com.yh.td.utils.PinyinUtil
import com.yh.td.utils.search.ISearchItem
import com.yh.td.utils.search.ISortItem
import java.io.Serializable

class CarBrand : Serializable, ISortItem, ISearchItem {
    var name: String? = ""
    var code: String? = ""
    private var lettersOrNull: List<String>? = null

    // First character of the first pinyin syllable, or "#" when it is not a Latin letter
    override val letter: String get() {
        // The cache is filled lazily and is not reset if name changes later.
        if (lettersOrNull == null) {
            initLetters()
        }
        lettersOrNull?.apply {
            if (this.isNotEmpty()) {
                // Takes the first character of the first syllable, uppercased. For example, "bao"
                // gives "B", and a syllable starting with "3" gives "#".
                var temp = this[0].substring(0, 1).toUpperCase()
                if (temp.matches(Regex("[A-Z]"))) {
                    temp = temp.toUpperCase()
                } else {
                    temp = "#"
                }
                 return temp
            }
        }
        return "#"
    }

    private fun initLetters() {
        // A null result is cached as an empty list, so after this call lettersOrNull is non-null,
        // which the !! in getLetters depends on.
        lettersOrNull = PinyinUtil.getPinYinList(this.name) ?: emptyList()
    }

    override fun getSourceKey(): String {
        return name ?: ""
    }

    override fun getLetters(): List<String> {
        if (lettersOrNull == null) {
            initLetters()
        }
        return lettersOrNull!!
    }

    companion object {
        /**
         * Consecutive brands with the same letter share one HoderCarHeader instance. A new header
         * is made at each change of letter, so unsorted input such as A, B, A produces three
         * headers.
         */
        fun makeList(list: List<CarBrand>) : List<HolderCar>{
            val result = mutableListOf<HolderCar>()
            var header : HoderCarHeader ? = null
            list.forEach {
                if( header==null || header!!.letter!=it.letter ){
                    header = HoderCarHeader(it.letter)
                }
                result.add(HolderCar(it,header!!))
            }
            return result
        }
    }
}

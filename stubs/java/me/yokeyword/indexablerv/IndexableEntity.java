/* Stand-in for IndexableRecyclerView by YoKeyword (not served by any registry): only the members this app calls. */
package me.yokeyword.indexablerv;

/** A list entry indexed by the first letter of the pinyin of one of its fields. */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}

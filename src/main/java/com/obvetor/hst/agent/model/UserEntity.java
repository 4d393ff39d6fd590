/*
 * Entry for an indexablerv list. The library reads getFieldIndexBy for the entry's index key, and
 * that key is nick itself, so setFieldIndexBy overwrites nick rather than a separate field.
 */
package com.obvetor.hst.agent.model;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * One city row of the indexed city picker; the list is indexed by nick.
 */
public class UserEntity implements IndexableEntity {

    private String nick;
    /**
     * Set only by the constructor, and no getter reads it here.
     */
    private String remark;

    public UserEntity(String nick, String remark) {
        this.nick = nick;
        this.remark = remark;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @Override
    public String getFieldIndexBy() {
        return nick;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.nick = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}

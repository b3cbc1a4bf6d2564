/*
 * One whole test: its title, its classify category, the question nodes that OptionListBean.next
 * links together, and the answers that an option's answer string selects through id_type. All of
 * it is plain data behind get/set pairs.
 */
package com.ixletro.basemodel.bean;

import java.util.List;

/**
 * One test: its questions (mbitTypes, linked by OptionListBean.next) and the answers, matched on id_type.
 */
public class MbitTypeDto {

    private String title;
    private List<MbitType1> mbitTypes;
    /**
     * An option's answer is resolved by finding the entry with an equal id_type; nothing here
     * stops two entries sharing an id_type.
     */
    private List<MbitAnswerDto> answers;
    private int classify;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MbitType1> getMbitTypes() {
        return mbitTypes;
    }

    public void setMbitTypes(List<MbitType1> mbitTypes) {
        this.mbitTypes = mbitTypes;
    }

    public List<MbitAnswerDto> getAnswers() {
        return answers;
    }

    public void setAnswers(List<MbitAnswerDto> answers) {
        this.answers = answers;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }
}

/*
 * One question node of a test: its id, its text and the options offered under it. Each option
 * links to another node by id through next, or carries a result key in answer. isSelected records
 * the user's choice in memory on the option itself.
 */
package com.ixletro.basemodel.bean;

import java.util.List;

/**
 * A question of a test and its options.
 */
public class MbitType1 {

    private int id;
    private String name;
    /**
     * Null if the reply omits the list, so guard before iterating.
     */
    private List<OptionListBean> optionList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    /**
     * An option: next is the id of the following question (0 ends the test), answer the result it leads to.
     */
    public static class OptionListBean {
        private String option;
        /**
         * Gson reads the field name isSelected, so a JSON key named selected would not fill it.
         * The accessors follow the JavaBeans boolean form isSelected/setSelected.
         */
        private boolean isSelected;
        /**
         * Matched against the id of another MbitType1 in the same MbitTypeDto; for example, next 3
         * leads to the question whose id is 3.
         */
        private int next;
        private String answer;

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}

package com.ixletro.basemodel.bean;

/**
 * An earlier question (problem) and its answer; id is what delAnswer takes.
 */
public class AnswerHistoryBean {

    private int id;
    private String answer;
    private String problem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }
}

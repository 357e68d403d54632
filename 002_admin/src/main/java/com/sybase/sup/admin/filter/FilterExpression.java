/*
 * Builds a tree of filter conditions over enum operands: a leaf holds a conditional operator with
 * parallel operand and value lists, and an inner node holds a logical operator (AND, OR, NOT) with
 * child expressions. eq makes a new leaf. and, or and not wrap their inputs in a new parent
 * without changing them, and flatten a child that already uses the same AND or OR operator. Each
 * setter that fills one side clears the other, so a node set through them holds either logical or
 * conditional content. getUsedOperands walks the tree, and equals and hashCode compare whole
 * trees.
 */
package com.sybase.sup.admin.filter;

import com.sybase.sup.admin.enumeration.CONDITIONAL_OPERATOR;
import com.sybase.sup.admin.enumeration.LOGICAL_OPERATOR;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterExpression<T extends Enum> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Runtime enum class of the operand given to eq; it is assigned only there and takes no part
     * in equals or hashCode.
     */
    private Class< ? extends Enum> clazz;
    private LOGICAL_OPERATOR logicalOp;
    private CONDITIONAL_OPERATOR conditionalOp;

    /**
     * Children of a logical node; a NOT node built by not holds exactly one. Parents built by and
     * or or copy child references, so they may share child nodes with their inputs.
     */
    private List<FilterExpression<T>> childFilterExpressions = new ArrayList<FilterExpression<T>>();
    /**
     * Parallel to operandValues: eq puts an operand and its value at the same position.
     */
    private List<T> operands = new ArrayList<T>();
    private List<Object> operandValues = new ArrayList<Object>();

    /**
     * Ignores this and returns a new leaf. A null operand throws SUPAdminException with a
     * NULL_DISALLOWED reason, while a null operandValue is stored as is.
     */
    public FilterExpression<T> eq(T operand, String operandValue) throws SUPAdminException {
        if (operand == null) {
            SUPAdminException e = new SUPAdminException(SUBJECT.FILTER_EXPRESSION, TRANSITION.CREATING, STATE.FAILED);
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
            throw e;
        }
        FilterExpression<T> fe = new FilterExpression<T>();
        fe.clazz = operand.getClass();
        fe.conditionalOp = CONDITIONAL_OPERATOR.EQUAL;
        fe.operands.add(operand);
        fe.operandValues.add(operandValue);
        fe.clearLogical();
        return fe;
    }

    public FilterExpression<T> and(FilterExpression<T> fe) throws SUPAdminException {
        checkFilterExpression(fe);
        return createAndOrExpression(LOGICAL_OPERATOR.AND, fe);
    }

    /**
     * Same as and but with OR, so chaining or three times over leaves a, b and c gives one OR node
     * with children a, b and c.
     */
    public FilterExpression<T> or(FilterExpression<T> fe) throws SUPAdminException {
        checkFilterExpression(fe);
        return createAndOrExpression(LOGICAL_OPERATOR.OR, fe);
    }

    /**
     * Double negation cancels instead of nesting: x.not().not() returns x itself, because the
     * outer call finds a NOT node and hands back its first child.
     */
    public FilterExpression<T> not() throws SUPAdminException {
        if (LOGICAL_OPERATOR.NOT.equals(logicalOp)) {
            return childFilterExpressions.get(0);
        } else {
            FilterExpression<T> fe_parent = new FilterExpression<T>();
            fe_parent.logicalOp = LOGICAL_OPERATOR.NOT;
            fe_parent.childFilterExpressions.add(this);
            return fe_parent;
        }
    }

    private FilterExpression<T> createAndOrExpression(LOGICAL_OPERATOR op, FilterExpression<T> fe) {
        if (op == null) {
            throw new NullPointerException();
        }
        FilterExpression<T> fe_parent = new FilterExpression<T>();
        fe_parent.logicalOp = op;
        // When both sides are blank, with neither operator set (e.g. two instances from new
        // FilterExpression()), the result is an AND or OR parent with no children.
        if (this.logicalOp == null && this.conditionalOp == null && fe.logicalOp == null && fe.conditionalOp == null) {
            return fe_parent;
        }
        // Flattening: if this already uses op, its children are copied in instead of nesting it,
        // so (a AND b).and(c) yields AND[a, b, c] rather than AND[AND[a, b], c]; fe gets the same
        // treatment below.
        if (op.equals(this.logicalOp)) {
            fe_parent.childFilterExpressions.addAll(childFilterExpressions);
        } else {
            fe_parent.childFilterExpressions.add(this);
        }
        if (op.equals(fe.logicalOp)) {
            fe_parent.childFilterExpressions.addAll(fe.childFilterExpressions);
        } else {
            fe_parent.childFilterExpressions.add(fe);
        }
        return fe_parent;
    }

    private void checkFilterExpression(FilterExpression<T> fe) throws SUPAdminException {
        if (fe == null) {
            SUPAdminException e = new SUPAdminException(SUBJECT.FILTER_EXPRESSION, TRANSITION.CREATING, STATE.FAILED);
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
            throw e;
        }
    }

    /**
     * Clears the stored list object in place, so a list handed to setChildFilterExpressions is
     * emptied for its caller too; clearConditional does the same to operand lists.
     */
    private void clearLogical() {
        this.logicalOp = null;
        this.childFilterExpressions.clear();
    }

    private void clearConditional() {
        this.conditionalOp = null;
        this.operands.clear();
        this.operandValues.clear();
    }

    public LOGICAL_OPERATOR getLogicalOp() {
        return logicalOp;
    }

    /**
     * Switching to a logical node drops the condition's operator, operands and values.
     */
    public void setLogicalOp(LOGICAL_OPERATOR logicalOp) throws SUPAdminException {
        if (logicalOp == null) {
            SUPAdminException e = new SUPAdminException(SUBJECT.FILTER_EXPRESSION, TRANSITION.UPDATING, STATE.FAILED);
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
            throw e;
        }
        this.logicalOp = logicalOp;
        clearConditional();
    }

    public CONDITIONAL_OPERATOR getConditionalOp() {
        return conditionalOp;
    }

    public void setConditionalOp(CONDITIONAL_OPERATOR conditionalOp) throws SUPAdminException {
        if (conditionalOp == null) {
            SUPAdminException e = new SUPAdminException(SUBJECT.FILTER_EXPRESSION, TRANSITION.UPDATING, STATE.FAILED);
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
            throw e;
        }
        this.conditionalOp = conditionalOp;
        clearLogical();
    }

    public List<FilterExpression<T>> getChildFilterExpressions() {
        return childFilterExpressions;
    }

    /**
     * Null is replaced by an empty list; otherwise the given list is kept by reference, so later
     * changes to it show up in this node.
     */
    public void setChildFilterExpressions(List<FilterExpression<T>> childFilterExpressions) {
        this.childFilterExpressions = childFilterExpressions == null ? new ArrayList<FilterExpression<T>>()
                : childFilterExpressions;
        clearConditional();
    }

    public List<T> getOperands() {
        return operands;
    }

    /**
     * Empty lists are rejected as well as null, both reported with a NULL_DISALLOWED reason; a
     * valid list is kept by reference.
     */
    public void setOperands(List<T> operands) throws SUPAdminException {
        if (operands == null || operands.size() == 0) {
            SUPAdminException e = new SUPAdminException(SUBJECT.FILTER_EXPRESSION, TRANSITION.UPDATING, STATE.FAILED);
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
            throw e;
        }
        this.operands = operands;
        clearLogical();
    }

    public List<Object> getOperandValues() {
        return operandValues;
    }

    public void setOperandValues(List<Object> operandValues) {
        this.operandValues = operandValues == null ? new ArrayList<Object>() : operandValues;
        clearLogical();
    }

    /**
     * Collects the operands used in this filter expression and all of its child expressions.
     */
    public Set<T> getUsedOperands() {
        Set<T> usedOperands = new HashSet<T>();
        // A childless node contributes its own operands, while a node with children contributes
        // only theirs. For example, leaves on A, B and A joined by and and or give {A, B}, because
        // the set drops the repeated A.
        if (childFilterExpressions.size() == 0) {
            usedOperands.addAll(operands);
            return usedOperands;
        }
        for (FilterExpression<T> child : childFilterExpressions) {
            usedOperands.addAll(child.getUsedOperands());
        }
        return usedOperands;
    }

    @Override
    public int hashCode() {
        // Mixes all five tree fields in a fixed order and recurses into children through
        // List.hashCode; clazz is left out, matching equals.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((childFilterExpressions == null) ? 0 : childFilterExpressions.hashCode());
        result = prime * result + ((conditionalOp == null) ? 0 : conditionalOp.hashCode());
        result = prime * result + ((logicalOp == null) ? 0 : logicalOp.hashCode());
        result = prime * result + ((operands == null) ? 0 : operands.hashCode());
        result = prime * result + ((operandValues == null) ? 0 : operandValues.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // The operators are enums and are compared by identity. The lists compare element by
        // element, which calls equals on each child and so compares whole subtrees.
        FilterExpression other = (FilterExpression)obj;
        if (childFilterExpressions == null) {
            if (other.childFilterExpressions != null)
                return false;
        } else if (!childFilterExpressions.equals(other.childFilterExpressions))
            return false;
        if (conditionalOp != other.conditionalOp)
            return false;
        if (logicalOp != other.logicalOp)
            return false;
        if (operands == null) {
            if (other.operands != null)
                return false;
        } else if (!operands.equals(other.operands))
            return false;
        if (operandValues == null) {
            if (other.operandValues != null)
                return false;
        } else if (!operandValues.equals(other.operandValues))
            return false;
        return true;
    }

}

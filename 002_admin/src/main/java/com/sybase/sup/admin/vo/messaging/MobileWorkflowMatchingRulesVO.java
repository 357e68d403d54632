/*
 * Has the same layout as MobileWorkflowMatchRuleVO: six match parts (subject, to, from, cc, body
 * and an indexed custom field), each with an expression string and an int type code, plus the same
 * constants. Neither class refers to the other, so a change to one is not reflected in the other.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;

public class MobileWorkflowMatchingRulesVO
  implements Serializable
{
  /**
   * Type codes run from 0 to 5. The int fields default to 0, so every part of a new object is
   * EXPRESSION_TYPE_DISABLED.
   */
  public static final int EXPRESSION_TYPE_DISABLED = 0;
  public static final int EXPRESSION_TYPE_EQUAL = 1;
  public static final int EXPRESSION_TYPE_BEGINWITH = 2;
  public static final int EXPRESSION_TYPE_ENDWITH = 3;
  public static final int EXPRESSION_TYPE_CONTAINS = 4;
  public static final int EXPRESSION_TYPE_REGULAREXPRESSION = 5;
  /**
   * This is the same numeric serialVersionUID as MobileWorkflowMatchRuleVO's, but a serialized
   * stream also records the class name. Objects of the two classes therefore still cannot be read
   * as each other.
   */
  private static final long serialVersionUID = -2390743833619593812L;
  protected int subjectExpressionType;
  protected String subjectExpression;
  protected int toExpressionType;
  protected String toExpression;
  protected int fromExpressionType;
  protected String fromExpression;
  protected int ccExpressionType;
  protected String ccExpression;
  protected int bodyExpressionType;
  protected String bodyExpression;
  protected int customfieldExpressionType;
  protected String customfieldExpression;
  /**
   * Chooses which custom field customfieldExpression belongs to; it is stored as given, with no
   * bound check.
   */
  protected int customfieldIndex;
  
  public int getSUBJECTExpressionType()
  {
    return this.subjectExpressionType;
  }
  
  public void setSUBJECTExpressionType(int value)
  {
    this.subjectExpressionType = value;
  }
  
  public String getSUBJECTExpression()
  {
    return this.subjectExpression;
  }
  
  public void setSUBJECTExpression(String value)
  {
    this.subjectExpression = value;
  }
  
  public int getTOExpressionType()
  {
    return this.toExpressionType;
  }
  
  public void setTOExpressionType(int value)
  {
    this.toExpressionType = value;
  }
  
  public String getTOExpression()
  {
    return this.toExpression;
  }
  
  public void setTOExpression(String value)
  {
    this.toExpression = value;
  }
  
  public int getFROMExpressionType()
  {
    return this.fromExpressionType;
  }
  
  public void setFROMExpressionType(int value)
  {
    this.fromExpressionType = value;
  }
  
  public String getFROMExpression()
  {
    return this.fromExpression;
  }
  
  public void setFROMExpression(String value)
  {
    this.fromExpression = value;
  }
  
  public int getCCExpressionType()
  {
    return this.ccExpressionType;
  }
  
  public void setCCExpressionType(int value)
  {
    this.ccExpressionType = value;
  }
  
  public String getCCExpression()
  {
    return this.ccExpression;
  }
  
  public void setCCExpression(String value)
  {
    this.ccExpression = value;
  }
  
  public int getBODYExpressionType()
  {
    return this.bodyExpressionType;
  }
  
  public void setBODYExpressionType(int value)
  {
    this.bodyExpressionType = value;
  }
  
  public String getBODYExpression()
  {
    return this.bodyExpression;
  }
  
  public void setBODYExpression(String value)
  {
    this.bodyExpression = value;
  }
  
  /**
   * The expression type and the expression string are separate fields. A caller that sets only one
   * leaves the other at its default: type 0 or a null expression.
   */
  public int getCUSTOMFIELDExpressionType()
  {
    return this.customfieldExpressionType;
  }
  
  public void setCUSTOMFIELDExpressionType(int value)
  {
    this.customfieldExpressionType = value;
  }
  
  public String getCUSTOMFIELDExpression()
  {
    return this.customfieldExpression;
  }
  
  public void setCUSTOMFIELDExpression(String value)
  {
    this.customfieldExpression = value;
  }
  
  public int getCUSTOMFIELDIndex()
  {
    return this.customfieldIndex;
  }
  
  public void setCUSTOMFIELDIndex(int value)
  {
    this.customfieldIndex = value;
  }
}

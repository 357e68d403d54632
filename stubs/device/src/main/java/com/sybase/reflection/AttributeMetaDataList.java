// Stand-in for the metadata runtime's list of attributes.
package com.sybase.reflection;

import com.sybase.collections.GenericList;

public class AttributeMetaDataList extends GenericList<AttributeMetaData> {
}

// placeholder: replaced by the working embedded-database replacement
package com.ianywhere.ultralitejni12;

public class PreparedStatement {
}

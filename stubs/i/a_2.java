// ActivityResultContracts.CreateDocument (androidx.activity): <init>(mimeType); input the suggested file name, result the Uri
package i;

import androidx.activity.result.contract.ActivityResultContracts;

public class a_2 extends ActivityResultContracts.CreateDocument {
    public a_2(String mimeType) {
        super(mimeType);
    }
}

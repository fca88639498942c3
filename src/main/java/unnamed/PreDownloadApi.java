package unnamed;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;

import java.util.List;

import retrofit2.Call;

/**
 * The pre-download endpoints: the resource list to fetch ahead of use, and the two debug reports.
 */
public interface PreDownloadApi {

    Call<List<PreDownloadUri>> getPreDownload();

    Call<String> debugPreDownloadStatics(String info);

    Call<String> debugPreDownloadWorkStatics(String info);
}

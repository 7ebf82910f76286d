package app.upload.http;

import java.util.ArrayList;

import app.upload.response.FileInfo;

/**
 * The file infos in an upload-server list reply.
 */
public class FileList extends ArrayList<FileInfo> {
}

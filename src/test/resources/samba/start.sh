#!/bin/bash
# Starts Samba on 127.0.0.1 for the share-list tests (as root), with user smbtest / secret.
conf=$(cd "$(dirname "$0")" && pwd)/smb.conf
pkill -x smbd || true
mkdir -p /tmp/plugin-smb/{run,lock,state,cache,private,ncalrpc,films,music}
id smbtest > /dev/null 2>&1 || useradd -M smbtest
printf 'secret\nsecret\n' | smbpasswd -c "$conf" -s -a smbtest > /dev/null
smbd -D -s "$conf"
